// Stand-in for the Facebook Audience Network banner size (com.facebook.ads.AdSize).
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_90 = new AdSize();
}
