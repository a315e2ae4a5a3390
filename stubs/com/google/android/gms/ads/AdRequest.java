// Stand-in for the Google Mobile Ads SDK's AdRequest (an ad service that is not served): a request
// with nothing in it, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
