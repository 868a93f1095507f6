/*
 * Builds and shows a frameless, non-cancelable dialog from the qr_custom_dialogbox_otp layout with
 * a title, a body text and two buttons. Cancel only dismisses. Okay passes the url to any app that
 * handles ACTION_VIEW and leaves the dialog open, so cancel is the only way to close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import zaldaza.maker.urdu.art.text.editor.R;

public class CustomMessageDialog {

    /**
     * Shows a message dialog with a title and a text; its okay button opens the given url.
     */
    public void showMessage(Context context, String bodyText, String titleText, String url) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.qr_custom_dialogbox_otp);
        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView titleView = dialog.findViewById(R.id.text_title);
        TextView bodyView = dialog.findViewById(R.id.txt_file_path);
        bodyView.setText(bodyText);
        // The second argument is the body text and the third the title.
        titleView.setText(titleText);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button okayButton = dialog.findViewById(R.id.btn_okay);
        // For a url containing play.google.com the okay button keeps the label from the layout,
        // and any other url relabels it "Visit".
        if (!url.contains("play.google.com")) {
            okayButton.setText("Visit");
        }
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // FLAG_ACTIVITY_CLEAR_TOP clears the activities above the target when the
                    // target already runs in this task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // no app can open the url; the dialog stays open
                }
            }
        });
        dialog.show();
    }
}
