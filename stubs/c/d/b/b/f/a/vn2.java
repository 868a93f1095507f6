// Stand-in for the AdMob SDK's interstitial holder (c.d.b.b.f.a.vn2): its ad is never loaded.
package c.d.b.b.f.a;

import android.os.RemoteException;

public class vn2 {
    public a_2 e = new a_2();

    public static class a_2 {
        /** Is loaded: always false. */
        public boolean r0() throws RemoteException {
            return false;
        }
    }
}
