// Stand-in for the AndroidX AppCompat activity (androidx.appcompat.app.AppCompatActivity): a plain Activity with a fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Base of every activity in the app. Declares no field or nested type named b, c or e, so
 * subclasses can still write qualified names such as c.j.a.a.k.
 */
public class AppCompatActivity extends Activity {
    /** Created on the first call to s(); one per activity. */
    public b.k.a.k mFragmentManager;

    /** The fragment manager of this activity (getSupportFragmentManager). */
    public b.k.a.k s() {
        if (mFragmentManager == null) {
            mFragmentManager = new b.k.a.k(this);
        }
        return mFragmentManager;
    }
}
