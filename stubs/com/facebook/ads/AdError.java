// Stand-in for the Facebook Audience Network error (com.facebook.ads.AdError).
package com.facebook.ads;

public class AdError {
    public String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
