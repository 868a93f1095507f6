// Stand-in for the AndroidX AppCompat activity (androidx.appcompat.app.AppCompatActivity): a plain Activity with a fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;

/**
 * Base of every activity in the app. Declares no field or nested type named c, so
 * subclasses can still write qualified names such as c.j.a.a.g_2.
 */
public class AppCompatActivity extends Activity {
    /** Created on the first call to getSupportFragmentManager(); one per activity. */
    public FragmentManagerImpl mFragmentManager;

    /** The fragment manager of this activity. */
    public FragmentManager getSupportFragmentManager() {
        if (mFragmentManager == null) {
            mFragmentManager = new FragmentManagerImpl(this);
        }
        return mFragmentManager;
    }
}
