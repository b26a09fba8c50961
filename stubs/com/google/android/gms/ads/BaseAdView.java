// Stand-in for the mobile ads SDK's banner view: with no ad service here it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseAdView extends View {
    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub. The SDK's loadAd fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
