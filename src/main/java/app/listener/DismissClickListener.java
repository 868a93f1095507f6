/*
 * Negative-button handler for the permission dialog, which closes the dialog and does nothing
 * else.
 */
package app.listener;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public DismissClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
