// Stand-in for the obfuscated AndroidX fragment manager (b.k.a.j = FragmentManager); b.k.a.k does the work.
package b.k.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class j {

    /**
     * Attaches the fragment at once: runs its lifecycle up to onViewCreated and puts its view into
     * container (none when container is null).
     */
    public abstract void attach(Fragment fragment, ViewGroup container);
}
