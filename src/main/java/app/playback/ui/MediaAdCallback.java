package app.playback.ui;

import xyz.jalvelio.buddhasongs.MediaActivity;

public final class MediaAdCallback extends androidx.activity.result.c_2 {
    public final MediaActivity activity;

    public MediaAdCallback(MediaActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.c_2
    public final void n(ads.AdFailure adError) {
        // On failure only the ad reference is cleared. No reload starts here.
        this.activity.mInterstitialAd = null;
    }

    @Override // androidx.activity.result.c_2
    public final void k() {
        MediaActivity mediaActivity = this.activity;
        mediaActivity.mInterstitialAd = null;
        mediaActivity.loadInterstitialAd();
        this.activity.adActionCount = 0;
    }

    @Override // androidx.activity.result.c_2
    public final void p() {
    }
}
