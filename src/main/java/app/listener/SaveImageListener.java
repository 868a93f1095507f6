/*
 * On code 1 from an OptionDialog, renders the sticker view to a JPEG named by the current time,
 * saves it, and offers a one-button dialog whose "View" opens the saved image through
 * ShowImageListener. Other codes do nothing.
 */
package app.listener;

import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import app.common.image.utils.ImageFiles;
import app.dialog.OptionDialog;

import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zaldaza.maker.urdu.art.text.editor.R;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class SaveImageListener implements OptionDialog.OptionListener {
    public final Urdu_StylishActivity activity;

    public SaveImageListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int code) {

        if (code == 1) {
            if (activity.stickerView.getStickerCount() == 0) {
                activity.showMessage(activity.getString(R.string.title));
            }
            // The folder key is the app name with spaces removed, so "Urdu Text" becomes
            // "UrduText".
            String key = activity.getString(R.string.app_name).replace(" ", "");
            // The pattern gives year, month and day, an underscore, then hours, minutes and
            // seconds, in the default time zone.
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            String imagePath;
            // MEDIA_MOUNTED is the ready state of external storage. Without it, the image goes to the
            // app's private files directory.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                imagePath = ImageFiles.folder(key) + File.separator + timestamp + ".jpg";
            } else {
                imagePath = activity.getFilesDir().getPath() + File.separator + timestamp + ".jpg";
            }

            final String filePath = imagePath;
            File file = TextUtils.isEmpty(filePath) ? null : new File(filePath);
            if (file != null) {
                StickerView view = activity.stickerView;
                try {
                    // The bitmap from view.i() is written as a JPEG, and the file is then passed
                    // to ImageFiles.scanFile with the view's context.
                    ImageFiles.saveJpeg(file, view.i());
                    ImageFiles.scanFile(view.getContext(), file);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    // a failed save is reported, with no file to view
                    Toast.makeText(activity.getBaseContext(), "the image was not saved", Toast.LENGTH_LONG).show();
                    return;
                }
                String message = "Image saved to " + file.getAbsolutePath();
                ShowImageListener showImageListener = new ShowImageListener(activity, file.getAbsolutePath());
                // The null secondary text hides the second button, and the path message becomes
                // the dialog title. ShowImageListener ignores the code, so a back press here also
                // opens the image.
                new OptionDialog(activity, message, "View", null, false, showImageListener).show();
            } else {
                Toast.makeText(activity.getBaseContext(), "the file is null", Toast.LENGTH_LONG).show();
            }
        }

    }
}
