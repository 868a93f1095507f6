// Stand-in for the AdMob SDK's initialization callback (c.d.b.b.f.a.xn2): never called.
package c.d.b.b.f.a;

import android.content.Context;

public class xn2 {
    public xn2(yn2 manager, Context context) {
    }
}
