// Stand-in for the AndroidX context helpers (androidx.core.content.ContextCompat): permission check through the platform Context.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    /** 0 (PackageManager.PERMISSION_GRANTED) when held, -1 otherwise. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
