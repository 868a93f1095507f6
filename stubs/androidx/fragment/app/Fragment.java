// Stand-in for the AndroidX fragment (androidx.fragment.app.Fragment): lifecycle hooks run by the stand-in fragment manager (FragmentManagerImpl).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of screen with its own view. The manager calls onAttach, onCreate, onCreateView and
 * onViewCreated in that order. No field named c (subclasses use that package name).
 */
public class Fragment {
    /** The view made by onCreateView (null before, or when it made none). */
    public View mView;
    /** The arguments. */
    public Bundle mArguments;
    /** The activity this fragment is attached to. */
    public Activity mActivity;
    /** The view group its view was put into (null for none). */
    public ViewGroup mContainer;

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** The fragment's view; none by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** The view made by onCreateView. */
    public View getView() {
        return mView;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    /** The activity it is attached to, or null before it is attached. */
    public Activity getActivity() {
        return mActivity;
    }
}
