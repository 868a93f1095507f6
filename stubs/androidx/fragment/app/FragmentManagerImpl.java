// Stand-in for the AndroidX fragment manager implementation (androidx.fragment.app.FragmentManagerImpl): attaches fragments to one activity.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;


import java.util.ArrayList;

/** Runs everything synchronously, so views exist as soon as a transaction is committed. */
public class FragmentManagerImpl extends FragmentManager {
    public final Activity mActivity;
    /** Fragments attached and not replaced, in order. */
    public final ArrayList<Fragment> mAdded = new ArrayList<>();

    public FragmentManagerImpl(Activity activity) {
        mActivity = activity;
    }

    /**
     * One transaction operation: op 1 adds the fragment to the container with that view id in the
     * activity, op 2 first removes the fragments already in that container.
     */
    public void run(int containerViewId, Fragment fragment, int op) {
        ViewGroup container = containerViewId == 0 ? null : (ViewGroup) mActivity.findViewById(containerViewId);
        if (op == 2 && container != null) {
            for (Fragment old : new ArrayList<>(mAdded)) {
                if (old.mContainer == container) {
                    if (old.mView != null) {
                        container.removeView(old.mView);
                    }
                    mAdded.remove(old);
                }
            }
        }
        attach(fragment, container);
    }

    @Override
    public void attach(Fragment fragment, ViewGroup container) {
        fragment.mActivity = mActivity;
        fragment.mContainer = container;
        mAdded.add(fragment);
        fragment.onAttach(mActivity);
        fragment.onCreate(null);
        View view = fragment.onCreateView(mActivity.getLayoutInflater(), container, null);
        fragment.mView = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.onViewCreated(view, null);
        }
    }
}
