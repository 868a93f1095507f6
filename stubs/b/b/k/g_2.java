// Stand-in for the obfuscated AppCompat alert dialog (b.b.k.g_2 = androidx.appcompat.app.AlertDialog): its builder makes a platform AlertDialog.
package b.b.k;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g_2 extends androidx.appcompat.app.AlertDialog {

    protected g_2(Context context) {
        super(context);
    }

    /** The builder. */
    public static class a_2 {
        /** The dialog parameters. */
        public final AlertController.b_2 a = new AlertController.b_2();
        public final Context mContext;

        public a_2(Context context) {
            mContext = context;
        }

        /** create(): a platform AlertDialog built from the parameters in a. */
        public Dialog a() {
            return a.create(mContext);
        }
    }
}
