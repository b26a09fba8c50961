package app.playback.ui;

import xyz.jalvelio.buddhasongs.MainActivity;

public final class MainActivityAdCallback extends androidx.activity.result.c_2 {
    public final MainActivity activity;

    public MainActivityAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.c_2
    public final void n(ads.AdFailure adError) {
        this.activity.interstitialAd = null;
    }

    @Override // androidx.activity.result.c_2
    public final void k() {
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = null;
        mainActivity.loadInterstitialAd();
        this.activity.adCounter = 0;
    }

    @Override // androidx.activity.result.c_2
    public final void p() {
    }
}
