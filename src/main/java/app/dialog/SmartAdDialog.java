/*
 * Shows a non-cancelable two-button dialog on the alert_smartad layout and reports the choice as
 * code 1 (primary), 2 (secondary) or 3 (back). Every report casts the listener to
 * DeleteImageListener, so that is the only implementation that can be passed; SmartAdListener
 * itself declares no methods.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.listener.DeleteImageListener;

import zaldaza.maker.urdu.art.text.editor.R;

public class SmartAdDialog extends Dialog {
    public String primaryText;
    public String secondaryText;
    public TextView primaryButton;
    public TextView secondaryButton;
    public SmartAdListener listener;
    public ProgressBar progressBar;
    public String title;

    /**
     * Stores the texts and the listener; the views are bound later in onCreate.
     */
    public SmartAdDialog(Context context, String title, String primaryText, String secondaryText, SmartAdListener listener) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.listener = listener;
    }


    /**
     * Creates and shows the dialog with the platform OK and Cancel strings as button labels.
     */
    public static void showWithDefaults(Context context, String title, SmartAdListener listener) {
        String primaryText = context.getString(android.R.string.ok);
        String secondaryText = context.getString(android.R.string.cancel);
        new SmartAdDialog(context, title, primaryText, secondaryText, listener).show();
    }

    @Override
    public void onBackPressed() {
        // Code 3 reaches DeleteImageListener, which ignores it, and the dialog stays open
        // afterwards because it is not cancelable.
        if (listener != null)
            ((DeleteImageListener) listener).onAction(3);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_smartad);

        TextView textView = findViewById(R.id.txtTitle);
        textView.setText(title);

        progressBar = findViewById(R.id.pbLoading);
        primaryButton = findViewById(R.id.btnAction1);
        secondaryButton = findViewById(R.id.btnAction2);

        progressBar.setVisibility(View.GONE);
        primaryButton.setEnabled(true);
        secondaryButton.setEnabled(true);

        primaryButton.setText(primaryText);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    ((DeleteImageListener) listener).onAction(1);
                dismiss();
            }
        });

        // With a null secondary text the second button is hidden, so only code 1 or 3 can be sent.
        if (secondaryText != null) {
            secondaryButton.setText(secondaryText);
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        ((DeleteImageListener) listener).onAction(2);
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
        // Only the two buttons can dismiss this dialog.
        setCancelable(false);
    }


    /**
     * Empty interface that serves only as the listener type; every call site casts it to
     * DeleteImageListener.
     */
    public interface SmartAdListener {

    }
}
