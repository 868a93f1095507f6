/*
 * Handles the delete dialog's choice. Code 1 deletes the file behind the detail activity's
 * imageUrl, then returns RESULT_OK and closes that activity; every other code does nothing.
 */
package app.listener;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import app.dialog.SmartAdDialog;

import java.io.File;
import java.util.Objects;

import zaldaza.maker.urdu.art.text.editor.R;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.fvd_ActivityDetailed_Image;

public class DeleteImageListener implements SmartAdDialog.SmartAdListener {

    public final fvd_ActivityDetailed_Image imageActivity;

    public DeleteImageListener(fvd_ActivityDetailed_Image imageActivity) {
        this.imageActivity = imageActivity;
    }

    public void onAction(int code) {

        switch (code) {
            case 1:
                File file = new File(Objects.requireNonNull(Uri.parse(imageActivity.imageUrl).getPath()));
                if (file.delete()) {
                    imageActivity.setResult(Activity.RESULT_OK);
                    imageActivity.finish();
                } else {
                    // If the delete fails, the activity stays open and shows the errorImg string.
                    Toast.makeText(imageActivity.getApplicationContext(), imageActivity.getResources().getString(R.string.errorImg), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
