// Stand-in for the AdMob SDK's flag registry (c.d.b.b.f.a.a0).
package c.d.b.b.f.a;

import android.content.Context;

public class a0 {
    public static p<Boolean> y2 = new p<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
