/*
 * Option listener that finishes the PermissionActivity when the secondary button (code 2) is
 * chosen and ignores codes 1 and 3.
 */
package app.listener;

import app.dialog.OptionDialog;

public class FinishListener implements OptionDialog.OptionListener {

    public final PermissionActivity activity;

    public FinishListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int code) {
        if (code == 2) {
            activity.finish();
        }
    }
}
