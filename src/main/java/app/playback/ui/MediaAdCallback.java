/*
 * Full-screen ad callback for MediaActivity. A failed show clears mInterstitialAd; a dismissal
 * clears it, asks the activity for a new one and resets adActionCount to 0.
 */
package app.playback.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import xyz.jalvelio.buddhasongs.MediaActivity;

public final class MediaAdCallback extends FullScreenContentCallback {
    public final MediaActivity activity;

    public MediaAdCallback(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only the reference is dropped here, with no reload and no counter reset.
        this.activity.mInterstitialAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MediaActivity mediaActivity = this.activity;
        mediaActivity.mInterstitialAd = null;
        mediaActivity.loadInterstitialAd();
        this.activity.adActionCount = 0;
    }

    /**
     * Nothing happens when the ad appears, because cleanup waits for dismissal or failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
