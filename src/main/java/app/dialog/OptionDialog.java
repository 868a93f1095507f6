/*
 * Shows a non-cancelable dialog with a title, a primary button and an optional secondary button,
 * and reports the choice to an OptionListener as a code: 1 for the primary button, 2 for the
 * secondary and 3 for back. The constructors only store the texts and the listener. onCreate binds
 * them to the jk_alert_smartad views when the dialog is first shown.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import zaldaza.maker.urdu.art.text.editor.R;

public class OptionDialog extends Dialog {
    public String primaryText;
    public String secondaryText;
    public TextView primaryButton;
    public TextView secondaryButton;
    public OptionListener listener;
    public ProgressBar progressBar;
    public String title;

    @SuppressLint("ResourceType")
    public OptionDialog(Context context, String title, String primaryText, String secondaryText, OptionListener listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);

        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.listener = listener;
    }

    @SuppressLint("ResourceType")
    public OptionDialog(Context context, String title, String primaryText, String secondaryText, boolean stopDialog, OptionListener listener) {
        // Stores the same four values as the other constructor.
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);

        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.listener = listener;
    }

    public static void showDialog(Context context, String title, String primaryText, String secondaryText, OptionListener listener) {
        OptionDialog alertDialog = new OptionDialog(context, title, primaryText, secondaryText, listener);
        alertDialog.show();
    }

    @SuppressLint("ResourceType")
    public static void showWithDefaults(Context context, String title, OptionListener listener) {
        String primaryText = context.getString(android.R.string.ok);
        String secondaryText = context.getString(android.R.string.cancel);
        showDialog(context, title, primaryText, secondaryText, listener);
    }

    @Override
    public void onBackPressed() {
        // The listener hears code 3 first. Because onCreate calls setCancelable(false), the super
        // call does not cancel, so the dialog stays open after a back press.
        if (listener != null)
            listener.onAction(3);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_alert_smartad);

        TextView textView = findViewById(R.id.txtTitle);
        textView.setText(title);

        progressBar = findViewById(R.id.pbLoading);
        primaryButton = findViewById(R.id.btnAction1);
        secondaryButton = findViewById(R.id.btnAction2);

        // Each onCreate starts with the loader hidden and both buttons enabled.
        progressBar.setVisibility(View.GONE);
        primaryButton.setEnabled(true);
        secondaryButton.setEnabled(true);

        primaryButton.setText(primaryText);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (listener != null)
                    listener.onAction(1);
                dismiss();
            }
        });

        // A null secondary text hides the second button, which leaves a one-button dialog.
        if (secondaryText != null) {
            secondaryButton.setText(secondaryText);
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onAction(2);
                    dismiss();
                }
            });
        } else
            secondaryButton.setVisibility(View.GONE);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        // Touches outside and back presses cannot dismiss it; only the buttons do.
        setCancelable(false);
    }


    /**
     * Receives 1, 2 or 3 for the primary button, the secondary button and a back press; every
     * caller in this class skips a null listener.
     */
    public interface OptionListener {
        void onAction(int code);
    }
}
