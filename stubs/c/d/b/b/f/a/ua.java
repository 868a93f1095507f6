// Stand-in for the AdMob SDK's app-id holder (c.d.b.b.f.a.ua).
package c.d.b.b.f.a;

import android.content.Context;

public class ua {
    public static ua b;

    public void b(Context context, String appId) {
    }
}
