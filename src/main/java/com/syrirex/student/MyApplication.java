package com.syrirex.student;

import android.app.Activity;
import android.app.Application;

import com.syrirex.student.Examination.model.DaoMaster;
import com.syrirex.student.Examination.model.DaoSession;
import com.syrirex.student.Utils.Url.CommonUrl;
import com.syrirex.student.Utils.base.ActivityManageHelper;
import com.syrirex.student.Utils.base.UserHelpUtil;
import com.syrirex.student.divercard.ADSuyiDemoConstant;
import com.zyq.easypermission.EasyPermissionHelper;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The application: gives the singletons their context (EasyPermission follows its activities),
 * opens the question-bank database and, once the user agreement is accepted, starts the SDKs.
 */
public class MyApplication extends Application {

    private static final String DB_NAME = "examination.db";

    private static MyApplication instance;
    private static DaoSession mDaoSession;
    private Database db;

    public static MyApplication getInstance() {
        return instance;
    }

    public static DaoSession getmDaoSession() {
        return mDaoSession;
    }

    /**
     * The screen on top of the activity stack.
     */
    public static Activity currentActivity() {
        return ActivityManageHelper.getInstance().getActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UserHelpUtil.getInstance().setContext(this);
        CommonUrl.getInstance().setContext(this);
        EasyPermissionHelper.getInstance().init(this);
        db = new DaoMaster.DevOpenHelper(this, DB_NAME).getWritableDb();
        // No identity scope: every query reads the stored rows, not objects changed in memory.
        mDaoSession = new DaoMaster(db).newSession(IdentityScopeType.None);
        if (UserHelpUtil.getInstance().isFirstStart()) {
            init();
        }
    }

    /**
     * Starts the SDKs that may only run after the user agreement is accepted.
     */
    public void init() {
        ADSuyiDemoConstant.init(this);
    }

    /**
     * Empties the local question bank so that the next download fills it anew.
     */
    public void greenDaoOnUpgrade() {
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        mDaoSession.clear();
    }
}
