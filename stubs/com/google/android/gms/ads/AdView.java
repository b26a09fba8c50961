// Stand-in for the mobile ads SDK's banner view, inflated from the player's layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ignores the layout's ad size and unit attributes, which the SDK's AdView reads.
 */
public final class AdView extends BaseAdView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
