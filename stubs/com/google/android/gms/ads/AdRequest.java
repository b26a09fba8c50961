// Stand-in for the mobile ads SDK's ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * This stub drops the builder's settings. The SDK keeps them.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
