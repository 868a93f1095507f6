// Stand-in for the AndroidX fragment manager (androidx.fragment.app.FragmentManager); FragmentManagerImpl does the work.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class FragmentManager {

    /**
     * Attaches the fragment at once: runs its lifecycle up to onViewCreated and puts its view into
     * container (none when container is null).
     */
    public abstract void attach(Fragment fragment, ViewGroup container);
}
