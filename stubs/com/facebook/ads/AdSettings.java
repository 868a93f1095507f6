// Stand-in for the Facebook Audience Network settings (com.facebook.ads.AdSettings).
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
