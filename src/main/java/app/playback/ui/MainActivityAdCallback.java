/*
 * Full-screen ad callback for MainActivity. A failed show clears interstitialAd; a dismissal
 * clears it, asks the activity for a new one and resets adCounter to 0.
 */
package app.playback.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import xyz.jalvelio.buddhasongs.MainActivity;

public final class MainActivityAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public MainActivityAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only the reference is dropped here, with no reload and no counter reset.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = null;
        mainActivity.loadInterstitialAd();
        this.activity.adCounter = 0;
    }

    /**
     * Nothing happens when the ad appears, because cleanup waits for dismissal or failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
