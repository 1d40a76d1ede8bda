/*
 * Maps ExaminationDao_ob objects to rows of the EXAMINATION_DAO_OB SQLite table through greenDAO's
 * AbstractDao. Properties gives each field an ordinal and a column name, and createTable declares
 * the columns in that same order. bindValues writes the fields into statement parameters numbered
 * ordinal plus one, and readEntity reads cursor columns at offset plus ordinal. All of these share
 * one column order, so adding, removing or reordering a field means editing Properties,
 * createTable, both bindValues methods and both readEntity methods together. The primary key is
 * the entity's own int id, not a value generated by the database.
 */
package com.syrirex.student.Examination.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Integer type argument is the key type; the AbstractDao key methods below return an Integer
 * built from the entity's int id.
 */
public class ExaminationDao_obDao extends AbstractDao<ExaminationDao_ob, Integer> {

    /**
     * This name must stay equal to the quoted table name written out literally in createTable and
     * dropTable, because neither method reads this constant.
     */
    public static final String TABLENAME = "EXAMINATION_DAO_OB";

    /**
     * Properties of entity ExaminationDao_ob.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make id the only primary-key property; its ordinal is why
         * readKey and readEntity read column offset + 0 and why bindValues binds it to parameter
         * 1.
         */
        public final static Property Id = new Property(0, int.class, "id", true, "ID");
        public final static Property Subject = new Property(1, int.class, "subject", false, "SUBJECT");
        public final static Property Question = new Property(2, String.class, "question", false, "QUESTION");
        public final static Property A = new Property(3, String.class, "a", false, "A");
        public final static Property B = new Property(4, String.class, "b", false, "B");
        public final static Property C = new Property(5, String.class, "c", false, "C");
        public final static Property D = new Property(6, String.class, "d", false, "D");
        public final static Property Answer = new Property(7, String.class, "answer", false, "ANSWER");
        public final static Property ImageUrl = new Property(8, String.class, "imageUrl", false, "IMAGE_URL");
        /**
         * Properties declared with primitive types (int, long, boolean) correspond to NOT NULL
         * columns in createTable, while String and Date properties correspond to columns that may
         * hold NULL.
         */
        public final static Property RawNo = new Property(9, int.class, "rawNo", false, "RAW_NO");
        public final static Property IsAvailable = new Property(10, int.class, "isAvailable", false, "IS_AVAILABLE");
        public final static Property Explain = new Property(11, String.class, "explain", false, "EXPLAIN");
        public final static Property Desc = new Property(12, String.class, "desc", false, "DESC");
        public final static Property Qtype = new Property(13, int.class, "qtype", false, "QTYPE");
        public final static Property MyAnswer = new Property(14, String.class, "myAnswer", false, "MY_ANSWER");
        public final static Property AnswerCount = new Property(15, int.class, "answerCount", false, "ANSWER_COUNT");
        public final static Property AnswerState = new Property(16, int.class, "answerState", false, "ANSWER_STATE");
        /**
         * Date properties are stored in INTEGER columns as epoch milliseconds, so errorTime and
         * collectionTime are filtered or sorted as numbers in queries.
         */
        public final static Property ErrorTime = new Property(17, Date.class, "errorTime", false, "ERROR_TIME");
        /**
         * The boolean collection field is stored in an INTEGER column as 1 or 0; it is a separate
         * column from the int isCollection property at ordinal 23.
         */
        public final static Property Collection = new Property(18, boolean.class, "collection", false, "COLLECTION");
        public final static Property CollectionTime = new Property(19, Date.class, "collectionTime", false, "COLLECTION_TIME");
        public final static Property AudioUrl = new Property(20, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property CityCode = new Property(21, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CreateTime = new Property(22, long.class, "createTime", false, "CREATE_TIME");
        public final static Property IsCollection = new Property(23, int.class, "isCollection", false, "IS_COLLECTION");
        public final static Property ShortHand = new Property(24, String.class, "shortHand", false, "SHORT_HAND");
        public final static Property IsNational = new Property(25, int.class, "isNational", false, "IS_NATIONAL");
        public final static Property UpdateTime = new Property(26, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property VideoCover = new Property(27, String.class, "videoCover", false, "VIDEO_COVER");
        public final static Property VideoUrl = new Property(28, String.class, "videoUrl", false, "VIDEO_URL");
    }


    /**
     * Builds a DAO from table configuration alone, with no DaoSession attached.
     */
    public ExaminationDao_obDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO tied to a DaoSession, which AbstractDao keeps for session-level work.
     */
    public ExaminationDao_obDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each column's position must match its Property ordinal, because bindValues and
        // readEntity address columns by number rather than by name. ID is an INTEGER PRIMARY KEY,
        // which SQLite treats as the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINATION_DAO_OB\" (" + //
                "\"ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"SUBJECT\" INTEGER NOT NULL ," + // 1: subject
                "\"QUESTION\" TEXT," + // 2: question
                "\"A\" TEXT," + // 3: a
                "\"B\" TEXT," + // 4: b
                "\"C\" TEXT," + // 5: c
                "\"D\" TEXT," + // 6: d
                "\"ANSWER\" TEXT," + // 7: answer
                "\"IMAGE_URL\" TEXT," + // 8: imageUrl
                "\"RAW_NO\" INTEGER NOT NULL ," + // 9: rawNo
                "\"IS_AVAILABLE\" INTEGER NOT NULL ," + // 10: isAvailable
                "\"EXPLAIN\" TEXT," + // 11: explain
                "\"DESC\" TEXT," + // 12: desc
                "\"QTYPE\" INTEGER NOT NULL ," + // 13: qtype
                "\"MY_ANSWER\" TEXT," + // 14: myAnswer
                "\"ANSWER_COUNT\" INTEGER NOT NULL ," + // 15: answerCount
                "\"ANSWER_STATE\" INTEGER NOT NULL ," + // 16: answerState
                "\"ERROR_TIME\" INTEGER," + // 17: errorTime
                "\"COLLECTION\" INTEGER NOT NULL ," + // 18: collection
                "\"COLLECTION_TIME\" INTEGER," + // 19: collectionTime
                "\"AUDIO_URL\" TEXT," + // 20: audioUrl
                "\"CITY_CODE\" TEXT," + // 21: cityCode
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 22: createTime
                "\"IS_COLLECTION\" INTEGER NOT NULL ," + // 23: isCollection
                "\"SHORT_HAND\" TEXT," + // 24: shortHand
                "\"IS_NATIONAL\" INTEGER NOT NULL ," + // 25: isNational
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 26: updateTime
                "\"VIDEO_COVER\" TEXT," + // 27: videoCover
                "\"VIDEO_URL\" TEXT);"); // 28: videoUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is missing; with true,
        // dropping a missing table is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINATION_DAO_OB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExaminationDao_ob entity) {
        // Clearing is required because null String and Date fields are skipped below rather than
        // bound. Without it, a reused statement would keep the previous entity's value in that
        // slot. A cleared parameter binds as SQL NULL.
        stmt.clearBindings();
        // SQLite parameters are 1-based, so each parameter index is the Property ordinal plus one;
        // for example id at ordinal 0 binds to parameter 1, and subject at ordinal 1 binds to
        // parameter 2.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSubject());
 
        // A null question is left unbound, and after clearBindings that stores NULL in the
        // QUESTION column; the same pattern covers every String field below.
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(3, question);
        }
 
        String a = entity.getA();
        if (a != null) {
            stmt.bindString(4, a);
        }
 
        String b = entity.getB();
        if (b != null) {
            stmt.bindString(5, b);
        }
 
        String c = entity.getC();
        if (c != null) {
            stmt.bindString(6, c);
        }
 
        String d = entity.getD();
        if (d != null) {
            stmt.bindString(7, d);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(8, answer);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(9, imageUrl);
        }
        // Primitive fields are always bound, so NOT NULL columns such as RAW_NO never receive NULL
        // from this method.
        stmt.bindLong(10, entity.getRawNo());
        stmt.bindLong(11, entity.getIsAvailable());
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(12, explain);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(13, desc);
        }
        stmt.bindLong(14, entity.getQtype());
 
        String myAnswer = entity.getMyAnswer();
        if (myAnswer != null) {
            stmt.bindString(15, myAnswer);
        }
        stmt.bindLong(16, entity.getAnswerCount());
        stmt.bindLong(17, entity.getAnswerState());
 
        // A Date is stored as its epoch milliseconds from getTime, so new Date(1000) binds 1000;
        // readEntity rebuilds it with new Date(long).
        java.util.Date errorTime = entity.getErrorTime();
        if (errorTime != null) {
            stmt.bindLong(18, errorTime.getTime());
        }
        // The boolean becomes 1L for true and 0L for false; readEntity treats any nonzero value as
        // true.
        stmt.bindLong(19, entity.getCollection() ? 1L: 0L);
 
        java.util.Date collectionTime = entity.getCollectionTime();
        if (collectionTime != null) {
            stmt.bindLong(20, collectionTime.getTime());
        }
 
        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(21, audioUrl);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(22, cityCode);
        }
        // createTime and updateTime are primitive longs bound directly, so a value that was never
        // set is stored as 0, not NULL.
        stmt.bindLong(23, entity.getCreateTime());
        stmt.bindLong(24, entity.getIsCollection());
 
        String shortHand = entity.getShortHand();
        if (shortHand != null) {
            stmt.bindString(25, shortHand);
        }
        stmt.bindLong(26, entity.getIsNational());
        stmt.bindLong(27, entity.getUpdateTime());
 
        String videoCover = entity.getVideoCover();
        if (videoCover != null) {
            stmt.bindString(28, videoCover);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            // videoUrl has ordinal 28, so it takes parameter 29, the last of the 29 placeholders
            // in the insert and update statements.
            stmt.bindString(29, videoUrl);
        }
    }

    /**
     * Mirrors the DatabaseStatement version step for step for the SQLiteStatement type, so any
     * change to the column mapping must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExaminationDao_ob entity) {
        stmt.clearBindings();
        // The indices here match the first bindValues method exactly: ordinal plus one, with nulls
        // left unbound after clearBindings.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSubject());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(3, question);
        }
 
        String a = entity.getA();
        if (a != null) {
            stmt.bindString(4, a);
        }
 
        String b = entity.getB();
        if (b != null) {
            stmt.bindString(5, b);
        }
 
        String c = entity.getC();
        if (c != null) {
            stmt.bindString(6, c);
        }
 
        String d = entity.getD();
        if (d != null) {
            stmt.bindString(7, d);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(8, answer);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(9, imageUrl);
        }
        stmt.bindLong(10, entity.getRawNo());
        stmt.bindLong(11, entity.getIsAvailable());
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(12, explain);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(13, desc);
        }
        stmt.bindLong(14, entity.getQtype());
 
        String myAnswer = entity.getMyAnswer();
        if (myAnswer != null) {
            stmt.bindString(15, myAnswer);
        }
        stmt.bindLong(16, entity.getAnswerCount());
        stmt.bindLong(17, entity.getAnswerState());
 
        // The Date field is converted to milliseconds just as in the other bindValues method; a
        // null Date leaves parameter 18 as NULL.
        java.util.Date errorTime = entity.getErrorTime();
        if (errorTime != null) {
            stmt.bindLong(18, errorTime.getTime());
        }
        stmt.bindLong(19, entity.getCollection() ? 1L: 0L);
 
        java.util.Date collectionTime = entity.getCollectionTime();
        if (collectionTime != null) {
            stmt.bindLong(20, collectionTime.getTime());
        }
 
        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(21, audioUrl);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(22, cityCode);
        }
        stmt.bindLong(23, entity.getCreateTime());
        stmt.bindLong(24, entity.getIsCollection());
 
        String shortHand = entity.getShortHand();
        if (shortHand != null) {
            stmt.bindString(25, shortHand);
        }
        stmt.bindLong(26, entity.getIsNational());
        stmt.bindLong(27, entity.getUpdateTime());
 
        String videoCover = entity.getVideoCover();
        if (videoCover != null) {
            stmt.bindString(28, videoCover);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(29, videoUrl);
        }
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which lets the same
        // code read rows where these columns do not start at 0; the key is column offset + 0.
        return cursor.getInt(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ExaminationDao_ob readEntity(Cursor cursor, int offset) {
        // Constructor arguments must appear in ordinal order, because each one is read at offset
        // plus its ordinal. Nullable columns are checked with isNull first so that NULL becomes a
        // Java null rather than an empty or zero value.
        ExaminationDao_ob entity = new ExaminationDao_ob( //
            cursor.getInt(offset + 0), // id
            cursor.getInt(offset + 1), // subject
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // question
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // a
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // b
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // c
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // d
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // answer
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // imageUrl
            cursor.getInt(offset + 9), // rawNo
            cursor.getInt(offset + 10), // isAvailable
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // explain
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // desc
            cursor.getInt(offset + 13), // qtype
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // myAnswer
            cursor.getInt(offset + 15), // answerCount
            cursor.getInt(offset + 16), // answerState
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // errorTime
            cursor.getShort(offset + 18) != 0, // collection
            cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)), // collectionTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // audioUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // cityCode
            cursor.getLong(offset + 22), // createTime
            cursor.getInt(offset + 23), // isCollection
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // shortHand
            cursor.getInt(offset + 25), // isNational
            cursor.getLong(offset + 26), // updateTime
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // videoCover
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // videoUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExaminationDao_ob entity, int offset) {
        // Fills an existing instance in place instead of creating a new one, using the same
        // column-to-field mapping as the constructor-based readEntity; both methods must change
        // together.
        entity.setId(cursor.getInt(offset + 0));
        entity.setSubject(cursor.getInt(offset + 1));
        // Only nullable columns are checked with isNull; NOT NULL columns such as subject and
        // rawNo are read directly into primitives.
        entity.setQuestion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setA(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setB(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setC(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setD(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAnswer(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImageUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRawNo(cursor.getInt(offset + 9));
        entity.setIsAvailable(cursor.getInt(offset + 10));
        entity.setExplain(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDesc(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setQtype(cursor.getInt(offset + 13));
        entity.setMyAnswer(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAnswerCount(cursor.getInt(offset + 15));
        entity.setAnswerState(cursor.getInt(offset + 16));
        // A NULL ERROR_TIME gives a null Date; otherwise the stored milliseconds are wrapped in a
        // new Date, the reverse of getTime in bindValues.
        entity.setErrorTime(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        // Any nonzero stored value reads back as true; 0 reads back as false.
        entity.setCollection(cursor.getShort(offset + 18) != 0);
        entity.setCollectionTime(cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)));
        entity.setAudioUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCityCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // createTime is read as a long because the column can hold epoch-scale values that do not
        // fit in an int.
        entity.setCreateTime(cursor.getLong(offset + 22));
        entity.setIsCollection(cursor.getInt(offset + 23));
        entity.setShortHand(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsNational(cursor.getInt(offset + 25));
        entity.setUpdateTime(cursor.getLong(offset + 26));
        entity.setVideoCover(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setVideoUrl(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(ExaminationDao_ob entity, long rowId) {
        // The generated rowId is ignored and the entity's own id is returned, because the key is
        // supplied by the entity; since ID is the rowid alias, the two values agree after a
        // successful insert.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(ExaminationDao_ob entity) {
        // A null entity gives a null key; otherwise the primitive id is boxed into an Integer.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ExaminationDao_ob entity) {
        // Every call throws, so callers must not use hasKey to test whether an entity has a key;
        // with a primitive int id, every instance holds some key value.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run update operations on these entities rather than
        // treating them as read-only.
        return true;
    }
    
}
