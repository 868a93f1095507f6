package app.listener;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Closes the screen in front on Back. Each PermissionActivity registers one handler when it is
 * created, so the last registered activity that is not finishing is the one in front.
 */
public class BackPressHandler {
    public static final ArrayList<BackPressHandler> handlers = new ArrayList<>();
    public Activity activity;

    public BackPressHandler(Activity activity) {
        this.activity = activity;
        handlers.add(this);
    }

    /**
     * Finishes the front activity. Handlers of activities that are already finishing are dropped
     * on the way.
     */
    public static void handleBackPress() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Activity front = handlers.get(i).activity;
            if (front != null && !front.isFinishing()) {
                front.finish();
                return;
            }
            handlers.remove(i);
        }
    }

    /**
     * Lets go of the activity, which Back then no longer closes.
     */
    public void releaseResources() {
        handlers.remove(this);
        activity = null;
    }
}
