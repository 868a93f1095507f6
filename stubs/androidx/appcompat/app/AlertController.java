// Stand-in for the AndroidX AppCompat alert controller (androidx.appcompat.app.AlertController): holders of alert dialog parameters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class AlertController {

    /**
     * Dialog parameters. create(Context) turns them into a platform AlertDialog.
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
        /** View-spacing flag; the platform builder has no setter for it, so it is not used. */
        public boolean mViewSpacingSpecified;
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
}
