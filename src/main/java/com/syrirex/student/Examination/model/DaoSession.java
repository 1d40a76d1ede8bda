/*
 * Holds the greenDAO session for ExaminationDao_ob records. It copies the shared DAO
 * configuration, gives it the requested identity scope, and registers the resulting
 * ExaminationDao_obDao so the session's generic entity operations can find it.
 */
package com.syrirex.student.Examination.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig examinationDao_obDaoConfig;

    private final ExaminationDao_obDao examinationDao_obDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache separate from other sessions built from the
        // same map.
        examinationDao_obDaoConfig = daoConfigMap.get(ExaminationDao_obDao.class).clone();
        examinationDao_obDaoConfig.initIdentityScope(type);

        examinationDao_obDao = new ExaminationDao_obDao(examinationDao_obDaoConfig, this);

        registerDao(ExaminationDao_ob.class, examinationDao_obDao);
    }
    
    public void clear() {
        // Empties the cached entity instances, so later loads read from the database again.
        examinationDao_obDaoConfig.clearIdentityScope();
    }

    public ExaminationDao_obDao getExaminationDao_obDao() {
        return examinationDao_obDao;
    }

}
