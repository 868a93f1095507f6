// Stand-in for the AdMob SDK's banner size (c.d.b.b.a.f_2).
package c.d.b.b.a;

import android.content.Context;

public class f_2 {
    public static f_2 a(Context context, int widthDp) {
        return new f_2();
    }
}
