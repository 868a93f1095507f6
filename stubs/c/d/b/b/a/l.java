// Stand-in for the AdMob SDK's interstitial ad (c.d.b.b.a.l): nothing loads or shows.
package c.d.b.b.a;

import android.content.Context;

import c.d.b.b.f.a.vn2;

public class l {
    public vn2 a = new vn2();

    public l(Context context) {
    }

    /** Ad unit id. */
    public void c(String adUnitId) {
    }

    /** Load: does nothing. */
    public void a(e_2 request) {
    }

    /** Listener: never called. */
    public void b(c_2 listener) {
    }

    /** Show: does nothing. */
    public void e() {
    }
}
