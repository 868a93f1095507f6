// Stand-in for the AndroidX activity helpers (androidx.core.app.ActivityCompat): runtime permissions through the platform Activity.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** The answer arrives in the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
