// Stand-in for RxTool's RxActivityTool (com.tamsiree.rxkit): the stack of open activities.
package com.tamsiree.rxkit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Stack;

public class RxActivityTool {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static Application application;

    /**
     * Puts the activity on top of the stack. The first call for an application also keeps it (the
     * context for toasts that are shown without one) and from then on drops each activity from
     * the stack when it is destroyed.
     */
    public static void addActivity(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            activityStack.clear();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle savedInstanceState) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle outState) { }
                @Override public void onActivityDestroyed(Activity a) {
                    activityStack.remove(a);
                }
            });
        }
        activityStack.remove(activity);
        activityStack.push(activity);
    }

    /** Finishes the activity on top of the stack, the one added last, and takes it off. */
    public static void finishActivity() {
        if (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }

    /** The application kept by addActivity, or null before the first call. */
    public static Context getAppContext() {
        return application;
    }
}
