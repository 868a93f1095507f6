package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import zaldaza.maker.urdu.art.text.editor.R;

public class CustomMessageDialog {

    /**
     * Shows a message dialog with a title and a text; its okay button opens the given url.
     */
    public void showMessage(Context context, String text_value, String filepath, String full_message_url) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.qr_custom_dialogbox_otp);
        // A fully transparent window background lets the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView text_title = (TextView) dialog.findViewById(R.id.text_title);
        TextView txt_file_path = (TextView) dialog.findViewById(R.id.txt_file_path);
        txt_file_path.setText(text_value);
        // filepath becomes the title and text_value becomes the body text.
        text_title.setText(filepath);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button okay_btn = ((Button) dialog.findViewById(R.id.btn_okay));
        // Any url not containing play.google.com relabels the button "Visit". Play links keep the
        // label from the layout.
        if (!full_message_url.contains("play.google.com")) {
            okay_btn.setText("Visit");
        }
        okay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(full_message_url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The dialog is not dismissed after a successful start either; only Cancel
                    // closes it.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // no app can open the url; the dialog stays open
                }
            }
        });
        dialog.show();
    }
}
