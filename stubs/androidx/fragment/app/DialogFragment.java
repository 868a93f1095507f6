// Stand-in for the AndroidX dialog fragment (androidx.fragment.app.DialogFragment): a fragment that shows the dialog it makes.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    /** The dialog shown by show. */
    public Dialog mDialog;

    /** A plain dialog by default. */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    /** Attaches without a container (which runs onCreate), then shows the dialog from onCreateDialog. */
    public void show(FragmentManager manager, String tag) {
        manager.attach(this, null);
        mDialog = onCreateDialog(null);
        mDialog.show();
    }
}
