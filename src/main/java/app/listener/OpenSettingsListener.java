/*
 * Dialog button handler that opens the system app-details settings screen for this app.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OpenSettingsListener implements DialogInterface.OnClickListener {


    public final PermissionActivity activity;

    public OpenSettingsListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Builds a "package:" uri from this app's package name, which is the data that settings
        // action expects.
        Uri packageName = Uri.fromParts("package",
                activity.getApplicationContext().getPackageName(), null);
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(packageName);
        // NEW_TASK is required because the start call goes through the application context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(intent);
    }
}
