/*
 * Tracks open activities in a process-wide stack: pushActivity adds to the top, removeActivity
 * drops one, currentActivity reads the most recent one, and finishAll finishes every tracked
 * activity and then empties the stack. The stack and the singleton are static fields, so every
 * ActivityStack instance and all static helpers share one list. ensureStack creates the stack
 * lazily; getActivityStack, getActivities and pushActivity call it first, while
 * hasMultipleActivities and currentActivity treat a missing stack as empty.
 */
package app;

import android.app.Activity;

import com.pelriren.chat.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {
    public static Stack<Activity> activityStack;
    public static ActivityStack instance;

    /**
     * Creates the singleton on the first call and returns the same object after that.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        ensureStack();
        return activityStack;
    }

    /**
     * A copy of the open activities, oldest first, so callers may finish them while iterating.
     */
    public static List<Activity> getActivities() {
        ensureStack();
        return new ArrayList<>(activityStack);
    }

    public static void ensureStack() {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
    }

    public static boolean hasMultipleActivities() {
        if (activityStack == null) {
            return false;
        }
        return activityStack.size() > 1;
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public void finishAll() {
        int count = activityStack.size();
        for (int i = 0; i < count; i = i + 1) {
            if (activityStack.get(i) != null) {
                finishActivity(activityStack.get(i));
            }
        }
        activityStack.clear();
    }

    public void finishAllSafely() {
        try {
            finishAll();
        } catch (Exception e) {
            // Clears the stack even when finishing throws, so the stack ends empty on both paths.
            activityStack.clear();
            e.printStackTrace();
        }
    }

    public Activity currentActivity() {
        Activity activity = null;
        // Returns the most recently pushed activity, or null when the stack is empty or has not
        // been created yet.
        if (!(activityStack == null || activityStack.size() == 0)) {
            activity = activityStack.lastElement();
        }
        return activity;
    }

    public void finishActivity(Activity activity) {
        // Skips activities that are already finishing, so finish is not called twice on the same
        // one.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void pushActivity(Activity activity) {
        ensureStack();
        activityStack.add(activity);
    }

    public boolean isAppForeground() {
        return BaseApplication.isForeground();
    }
}
