// Stand-in for the obfuscated AndroidX dialog fragment (b.k.a.c_2 = DialogFragment): a fragment that shows the dialog it makes.
package b.k.a;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class c_2 extends Fragment {
    /** The arguments (set by S). */
    public Bundle g;
    /** The dialog shown by c0. */
    public Dialog mDialog;

    /** setArguments. */
    public void S(Bundle args) {
        g = args;
        mArguments = args;
    }

    /** getActivity. */
    public Activity f() {
        return getActivity();
    }

    /** onCreateDialog: a plain dialog by default. */
    public Dialog b0(Bundle savedInstanceState) {
        return new Dialog(f());
    }

    /** Creation hook, run by c0 before the dialog is made. */
    public void z(Bundle savedInstanceState) {
    }

    /** show(manager, tag): attaches without a container, then shows the dialog from b0. */
    public void c0(j manager, String tag) {
        manager.attach(this, null);
        z(null);
        mDialog = b0(null);
        mDialog.show();
    }
}
