/*
 * Sets up and serves interstitial and banner ads from two networks through one shared instance
 * obtained with getInstance. initialize must run before showInterstitial, because it creates both
 * interstitials and starts their first loads. The Google Mobile Ads interstitial is given
 * admobCallback, which hands the cached request from getAdRequest back to it. The Facebook
 * listener loads again after each dismissal. showInterstitial only ever shows the Facebook ad.
 * loadBanner builds a fresh Facebook banner on each call and places it in the caller's container.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import c.d.b.b.a.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.l;
import c.d.b.b.a.p;
import c.d.b.b.c.q.d_2;
import c.d.b.b.f.a.a0;
import c.d.b.b.f.a.db;
import c.d.b.b.f.a.f_2;
import c.d.b.b.f.a.ll2;
import c.d.b.b.f.a.om2;
import c.d.b.b.f.a.ua;
import c.d.b.b.f.a.xn2;
import c.d.b.b.f.a.yn2;
import c.d.b.b.f.a.zn2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import zaldaza.maker.urdu.art.text.editor.R;

public class AdsManager
{
    
    /**
     * Created in initialize and null until then.
     */
    public l admobInterstitial;
    public InterstitialAd facebookInterstitial;
    /**
     * Singleton slot, filled lazily by getInstance.
     */
    public static AdsManager instance;
    /**
     * Built by getAdRequest on first need and reused for every later call.
     */
    public e_2 adRequest;
    
    
    /**
     * Given to admobInterstitial in initialize; when its a() runs, it passes the cached request
     * back to the interstitial's a, the same call initialize makes during setup.
     */
    public c_2 admobCallback = new c_2()
    {
        @Override
        public void a()
        {
            admobInterstitial.a(getAdRequest());
        }
    };
    
    /**
     * Only dismissal and load are acted on: a dismissed ad is followed by loadAd so that
     * showInterstitial can find a ready ad next time, while errors are ignored and a failed load
     * is not retried here.
     */
    public InterstitialAdListener facebookListener = new InterstitialAdListener()
    {
        @Override
        public void onInterstitialDisplayed(Ad ad)
        {}
        
        @Override
        public void onInterstitialDismissed(Ad ad)
        {
            facebookInterstitial.loadAd();
        }
        
        @Override
        public void onError(Ad ad, AdError adError)
        {}
        
        @Override
        public void onAdLoaded(Ad ad)
        {
            Log.d("TAGG_ADS_HANDLING", "AD LOADED");
        }
        
        @Override
        public void onAdClicked(Ad ad)
        {}
        
        @Override
        public void onLoggingImpression(Ad ad)
        {}
    };
    
    /**
     * Reads the app id from resources, runs the one-time SDK setup under the setting manager's
     * lock, then creates both interstitials. A second call skips the SDK block but replaces both
     * interstitial objects.
     */
    public void initialize(Context context)
    {
        String appId = context.getString(R.string.app_id);
        
        // Initializes the Mobile Ads SDK once per process
        yn2 settingManager = yn2.c();
        synchronized (settingManager.b)
        {
            // d is set before any work, so a later call skips this block, even after a failure
            // below; e being set also skips it.
            if (!settingManager.d && !settingManager.e)
            {
                settingManager.d = true;
                try
                {
                    // ua.b is created lazily on first use and kept for later calls.
                    if (ua.b == null)
                        ua.b = new ua();
                    
                    ua.b.b(context, appId);
                    settingManager.b(context);
                    settingManager.c_4.O0(new db());
                    settingManager.c_4.initialize();
                    
                    om2 settingService = settingManager.c_4;
                    xn2 initCallback = new xn2(settingManager, context);
                    settingService.o7(appId, new c.d.b.b.d.b_2<>(initCallback));
                    
                    // The stored configuration g is forwarded only when its a or b differs from
                    // -1; a RemoteException here is logged and setup carries on.
                    if (settingManager.g.a != -1 || settingManager.g.b != -1)
                    {
                        p requestConfiguration = settingManager.g;
                        try
                        {
                            settingManager.c_4.u1(new f_2(requestConfiguration));
                        }
                        catch (RemoteException ex)
                        {
                            d_2.M1("Unable to set request configuration parcel.", ex);
                        }
                    }
                    
                    a0.a(context);
                    c.d.b.b.f.a.p<Boolean> initFlag = a0.y2;
                    // When the value read for a0.y2 is false and settingManager.a() does not end
                    // in "0", a zn2 is stored in h after the log message.
                    if (!ll2.j.f.a(initFlag).booleanValue() && !settingManager.a().endsWith("0"))
                    {
                        d_2.e2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new zn2(settingManager);
                    }
                }
                catch (RemoteException ex)
                {
                    d_2.Q1("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }
        
        admobInterstitial = new l(context);
        admobInterstitial.c(context.getString(R.string.interstitial_id));
        admobInterstitial.a(getAdRequest());
        
        // admobCallback is assigned at construction, so this InterstitialCallback fallback is used
        // only if a caller has set the public field to null.
        c_2 callback = admobCallback;
        if (callback == null)
        {
            callback = new InterstitialCallback(this);
            admobCallback = callback;
        }
        admobInterstitial.b(callback);
        
        AdSettings.addTestDevice("TEST_DEVICE_HASH_1");
        AdSettings.addTestDevice("TEST_DEVICE_HASH_2");
        
        // The placement id comes from resources, and loading starts here so an ad may be ready
        // when showInterstitial first runs.
        facebookInterstitial = new InterstitialAd(context, context.getString(R.string.facebook_interstitital));
        facebookInterstitial.loadAd();
        facebookInterstitial.setAdListener(facebookListener);
    }
    
    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static AdsManager getInstance()
    {
        if (instance == null)
            instance = new AdsManager();
        
        return instance;
    }
    
    /**
     * If building throws, the exception is dropped and null is returned, and the next call tries
     * again.
     */
    public e_2 getAdRequest()
    {
        try{
            if (adRequest == null)
                adRequest = new e_2.a_2().a();
        }catch (Exception ignored){}
        
        return adRequest;
    }
    
    /**
     * Shows the Facebook interstitial only if it has finished loading and reports whether it did.
     * Throws if initialize has not run, since facebookInterstitial is still null.
     */
    public boolean showInterstitial()
    {
        if (facebookInterstitial.isAdLoaded())
        {
            facebookInterstitial.show();
            return true;
        }
        
        return false;
    }
    
    /**
     * Each call makes a new banner 90 high and starts its load, with errors and loads only logged.
     * With a null container the banner still loads but is never attached.
     */
    public void loadBanner(Context context, FrameLayout adView)
    {
        AdView adViewFb = new AdView(context, context.getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        
        adViewFb.loadAd();
        
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener()
        {
            
            @Override
            public void onError(Ad ad, AdError adError)
            {
                Log.d("TAGG_", "onError: " + adError.getErrorMessage());
            }
            
            @Override
            public void onAdLoaded(Ad ad)
            {
                Log.d("TAGG_", "onAdLoaded");
            }
            
            @Override
            public void onAdClicked(Ad ad) { }
            
            @Override
            public void onLoggingImpression(Ad ad) { }
        };
        
        adViewFb.setAdListener(adListener);
 
        if(adView != null)
        {
            adView.addView(adViewFb);
        }
    }
}
