// Stand-in for the AndroidX AppCompat alert dialog (androidx.appcompat.app.AlertDialog): its builder makes a platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        public final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /** A platform AlertDialog built from P; call show() on it. */
        public android.app.AlertDialog create() {
            return P.create(mContext);
        }
    }
}
