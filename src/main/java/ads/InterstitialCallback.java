/*
 * When its a() runs, passes the manager's cached request to the manager's Google interstitial,
 * skipping the call while that interstitial has not been created.
 */
package ads;

import c.d.b.b.a.c_2;

public class InterstitialCallback extends c_2
{
    public final AdsManager manager;
    
    public InterstitialCallback(AdsManager manager)
    {
        this.manager = manager;
    }
    
    @Override
    public void a()
    {
        if (manager.admobInterstitial != null)
            manager.admobInterstitial.a(manager.getAdRequest());
    }
}
