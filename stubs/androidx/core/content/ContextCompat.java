// Stand-in for the AndroidX context helpers (androidx.core.content.ContextCompat): permission check and drawable lookup through the platform Context.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    /** 0 (PackageManager.PERMISSION_GRANTED) when held, -1 otherwise. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The drawable resource id, themed by the context. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
