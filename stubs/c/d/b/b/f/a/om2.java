// Stand-in for the AdMob SDK's settings service (c.d.b.b.f.a.om2): every call does nothing.
package c.d.b.b.f.a;

import android.os.RemoteException;

public class om2 {
    public void O0(db creator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void o7(String appId, c.d.b.b.d.b_2<?> callback) throws RemoteException {
    }

    public void u1(f_2 configuration) throws RemoteException {
    }
}
