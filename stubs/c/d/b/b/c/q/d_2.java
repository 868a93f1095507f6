// Stand-in for the AdMob SDK's logger (c.d.b.b.c.q.d_2): writes to android.util.Log.
package c.d.b.b.c.q;

import android.util.Log;

public class d_2 {
    public static void M1(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void e2(String msg) {
        Log.i("Ads", msg);
    }

    public static void Q1(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void U1(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
