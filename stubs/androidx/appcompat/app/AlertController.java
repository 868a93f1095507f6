// Stand-in for the AndroidX AppCompat alert controller (androidx.appcompat.app.AlertController): holders of alert dialog parameters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class AlertController {

    /**
     * Dialog parameters under their real names. create(Context) is the one place where both
     * dialog builders turn parameters into a platform AlertDialog.
     */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public int mIconId;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        /** Custom view, or else the layout id of one (0 = none). */
        public View mView;
        public int mViewLayoutResId;
        /** List items and the listener told which row was tapped. */
        public ListAdapter mAdapter;
        public DialogInterface.OnClickListener mOnClickListener;

        public android.app.AlertDialog create(Context context) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            builder.setTitle(mTitle);
            builder.setMessage(mMessage);
            builder.setIcon(mIconId);
            if (mView != null) {
                builder.setView(mView);
            } else if (mViewLayoutResId != 0) {
                builder.setView(mViewLayoutResId);
            }
            if (mAdapter != null) {
                builder.setAdapter(mAdapter, mOnClickListener);
            }
            builder.setPositiveButton(mPositiveButtonText, mPositiveButtonListener);
            builder.setNegativeButton(mNegativeButtonText, mNegativeButtonListener);
            builder.setNeutralButton(mNeutralButtonText, mNeutralButtonListener);
            return builder.create();
        }
    }

    /** The same parameters under their obfuscated names (used by b.b.k.g_2.a_2). */
    public static class b_2 {
        /** Custom view. */
        public View v;
        /** Layout id of the custom view, used when v is null (0 = none). */
        public int u;
        /** View-spacing flag; the platform builder has no setter for it, so it is not used. */
        public boolean w;
        /** List items and their click listener. */
        public ListAdapter s;
        public DialogInterface.OnClickListener t;
        /** Title. */
        public CharSequence f;
        /** Negative button label and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;

        public android.app.AlertDialog create(Context context) {
            AlertParams params = new AlertParams();
            params.mView = v;
            params.mViewLayoutResId = u;
            params.mAdapter = s;
            params.mOnClickListener = t;
            params.mTitle = f;
            params.mNegativeButtonText = k;
            params.mNegativeButtonListener = l;
            return params.create(context);
        }
    }
}
