// Stand-in for the Facebook Audience Network error (com.facebook.ads.AdError).
package com.facebook.ads;

/** The stand-in ads never fail, so nothing creates one and it carries no message. */
public class AdError {
    public String getErrorMessage() {
        return null;
    }
}
