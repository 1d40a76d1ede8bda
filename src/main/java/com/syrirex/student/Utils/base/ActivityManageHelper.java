/*
 * Keeps a process-wide stack of activities in one static list, oldest at index 0 and newest at the
 * end, and finishes chosen parts of that stack. Callers push with addActivity and pop with
 * removeActivity. Each clear method and finishActivity takes an activity out of the list before
 * calling finish on it, so the list shrinks as the loop runs and each later lookup sees the new
 * size.
 */
package com.syrirex.student.Utils.base;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ActivityManageHelper {

    private static final String TAG = ActivityManageHelper.class.getSimpleName();

    private static ActivityManageHelper instance;
    /**
     * Creates the single helper lazily. The list is static, so it exists before and apart from
     * this instance.
     */
    public static ActivityManageHelper getInstance() {
        if (null == instance) {
            synchronized (ActivityManageHelper.class) {
                if (null == instance) {
                    instance = new ActivityManageHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so every caller shares one list, whichever instance they reach it through.
     */
    private static List<Activity> mActivities = new LinkedList<>();

    /**
     * Returns the newest activity, or null when nothing has been added.
     */
    public Activity getActivity() {

        if (mActivities != null && mActivities.size() > 0) {
            return mActivities.get(mActivities.size() - 1);
        }

        return null;
    }

    public int size() {
        return mActivities.size();
    }

    public synchronized void addActivity(Activity one) {

        mActivities.add(one);
    }

    /**
     * The contains check makes a repeat removal of the same activity do nothing.
     */
    public synchronized void removeActivity(Activity one) {

        if (mActivities.contains(one)) {
            mActivities.remove(one);
        }
    }

    public synchronized void clearAllActivity() {
        int i = mActivities.size() - 1;
        while (i > -1) {

            Activity oneActivity = mActivities.get(i);
            removeActivity(oneActivity);
            oneActivity.finish();

            // Size is read again on each pass because removeActivity shrank the list; the loop
            // ends once the list is empty.
            i = mActivities.size() - 1;
        }
    }

    public synchronized void clearToBottom() {
        // Finishes from the top until only the oldest activity at index 0 remains; with one entry
        // or none, nothing happens.
        int i = 1;
        while (i < mActivities.size()) {

            Activity oneActivity = mActivities.get(mActivities.size() - 1);
            removeActivity(oneActivity);
            oneActivity.finish();
        }
    }

    public void finishActivity(Class<?> cls){

        for (int i=0;i<mActivities.size();i++){
            Activity oneActivity = mActivities.get(i);
            if (oneActivity.getClass().equals(cls)){
                removeActivity(oneActivity);
                // Steps back one index because the removal shifted the next entry into slot i;
                // every activity whose exact class equals cls is finished.
                i--;
                oneActivity.finish();
            }
        }
    }

    public synchronized void clearToTop() {
        // Finishes every activity except the newest, starting just below it; with 4 entries it
        // finishes index 2, then 1, then 0.
        int i = mActivities.size() - 2;
        while (i > -1) {

            Activity oneActivity = mActivities.get(i);
            removeActivity(oneActivity);
            oneActivity.finish();

            i = mActivities.size() - 2;
        }
    }

    public synchronized void clearActivityWithNum(int clearNum) {

        // Runs only when clearNum is below the list size, so at least one activity stays. With 5
        // entries and clearNum 2, it finishes index 4, then 3, and leaves 3. A clearNum of zero or
        // less finishes nothing.
        if (clearNum < mActivities.size()) {
            int i = mActivities.size() - 1;

            while (clearNum > 0) {

                Activity oneActivity = mActivities.get(i);
                removeActivity(oneActivity);
                oneActivity.finish();

                i = mActivities.size() - 1;
                clearNum = clearNum - 1;
            }
        }
    }
}
