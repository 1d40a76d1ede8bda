// Stand-in for EasyPermission (com.zyq.easypermission): keeps the application and the resumed
// activity, which EasyPermission needs to check and to request permissions. Call
// EasyPermissionHelper.getInstance().init(application) from Application.onCreate.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class EasyPermissionHelper {
    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();

    private Application application;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    /** Follows the activities of this application (a new application, as in a new process, replaces the old). */
    public void init(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        topActivity = new WeakReference<>(null);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    Context getContext() {
        if (application == null) {
            initFromProcess();
        }
        Activity activity = topActivity.get();
        return activity != null ? activity : application;
    }

    /** When init was not called, takes the process's application so later activities are seen. */
    private void initFromProcess() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                init((Application) app);
            }
        } catch (ReflectiveOperationException ignored) {
            // no application yet
        }
    }

    Activity getTopActivity() {
        if (application == null) {
            initFromProcess();
        }
        return topActivity.get();
    }
}
