/*
 * Neutral-button handler for the permission dialog, which opens the privacy policy through the
 * activity it holds.
 */
package app.listener;

import android.content.DialogInterface;

public class PrivacyPolicyClickListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public PrivacyPolicyClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.openPrivacyPolicy();
    }
}
