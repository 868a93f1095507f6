// Stand-in for the obfuscated AndroidX activity helpers (b.h.e.a_2 = androidx.core.app.ActivityCompat): permission request.
package b.h.e;

import android.app.Activity;

public class a_2 {

    /** requestPermissions: the answer arrives in the activity's onRequestPermissionsResult. */
    public static void m(Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
