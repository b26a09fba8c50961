/*
 * Shows the song list and hands each chosen song number to MediaActivity through an intent extra,
 * counting taps toward an interstitial ad on the way. The count, the loading flag and the loaded
 * ad are public fields, so the load callbacks and the click listeners built in onCreate read and
 * change them directly. prepareSong decides whether to request or show an ad, loadInterstitialAd
 * fills interstitialAd asynchronously, and openSong starts the player.
 */
package xyz.jalvelio.buddhasongs;

import app.playback.ui.MainActionAListener;
import app.playback.ui.MainActionBListener;
import app.playback.ui.MainActionCListener;
import app.playback.ui.MainActionDListener;
import app.playback.ui.MainActionEListener;
import app.playback.ui.MainActionFListener;
import app.playback.ui.MainActionGListener;
import app.playback.ui.MainActionHListener;
import app.playback.ui.MainActionIListener;
import app.playback.ui.MainActionJListener;
import app.playback.ui.MainActionKListener;
import app.playback.ui.MainActionLListener;
import app.playback.ui.MainActionMListener;
import app.playback.ui.MainActionNListener;
import app.playback.ui.MainActionOListener;
import app.playback.ui.MainActionPListener;
import app.playback.ui.MainActionQListener;
import app.playback.ui.MainActionRListener;
import app.playback.ui.MainActionSListener;
import app.playback.ui.MainActionTListener;
import app.playback.ui.MainActivityAdCallback;
import app.playback.ui.MainActivityEventListener;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Launcher screen: one button per song. Each tap counts toward the interstitial, then opens the
 * song in MediaActivity.
 */
public final class MainActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    /**
     * True from the moment a load is requested until either load callback runs, so repeated taps
     * at the threshold start at most one load at a time.
     */
    public boolean isAdLoading;
    /**
     * prepareSong raises it by one per call until it equals adThreshold and never lowers it.
     */
    public int adCounter;
    public final int adThreshold;

    public MainActivity() {
        // Assigned here because the field is final. With 2, the first two taps only count and the
        // third is the first to request an ad.
        adThreshold = 2;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        MobileAds.initialize(this, new MainActivityEventListener());
        // The listener letters do not follow the button order (btnSong1 gets C, btnSong18 gets A,
        // btnSong20 gets D), so trace a button through this list, not by its letter.
        this.findViewById(R.id.btnSong1).setOnClickListener(new MainActionCListener(this));
        this.findViewById(R.id.btnSong2).setOnClickListener(new MainActionEListener(this));
        this.findViewById(R.id.btnSong3).setOnClickListener(new MainActionFListener(this));
        this.findViewById(R.id.btnSong4).setOnClickListener(new MainActionGListener(this));
        this.findViewById(R.id.btnSong5).setOnClickListener(new MainActionHListener(this));
        this.findViewById(R.id.btnSong6).setOnClickListener(new MainActionIListener(this));
        this.findViewById(R.id.btnSong7).setOnClickListener(new MainActionJListener(this));
        this.findViewById(R.id.btnSong8).setOnClickListener(new MainActionKListener(this));
        this.findViewById(R.id.btnSong9).setOnClickListener(new MainActionLListener(this));
        this.findViewById(R.id.btnSong10).setOnClickListener(new MainActionMListener(this));
        this.findViewById(R.id.btnSong11).setOnClickListener(new MainActionNListener(this));
        this.findViewById(R.id.btnSong12).setOnClickListener(new MainActionOListener(this));
        this.findViewById(R.id.btnSong13).setOnClickListener(new MainActionPListener(this));
        this.findViewById(R.id.btnSong14).setOnClickListener(new MainActionQListener(this));
        this.findViewById(R.id.btnSong15).setOnClickListener(new MainActionRListener(this));
        this.findViewById(R.id.btnSong16).setOnClickListener(new MainActionSListener(this));
        this.findViewById(R.id.btnSong17).setOnClickListener(new MainActionTListener(this));
        this.findViewById(R.id.btnSong18).setOnClickListener(new MainActionAListener(this));
        this.findViewById(R.id.btnSong19).setOnClickListener(new MainActionBListener(this));
        this.findViewById(R.id.btnSong20).setOnClickListener(new MainActionDListener(this));
    }

    /**
     * The number travels under this exact extra key and is not range-checked here, so a value such
     * as 21 reaches the player unchanged.
     */
    public final void openSong(int songNumber) {
        Intent intent = new Intent(this, MediaActivity.class);
        intent.putExtra("xyz.jalvelio.buddhasongs.MESSAGE", songNumber);
        this.startActivity(intent);
    }

    // The same rule as MediaActivity.maybeShowInterstitial, on this screen's own counter and ad
    public final void prepareSong() {
        // Trace with adThreshold 2: calls one and two raise adCounter to 1 and 2. Call three
        // requests a load and shows nothing, because the ad is still null. A later call, after the
        // load has finished, shows it.
        if (adCounter >= adThreshold) {
            if (!isAdLoading && interstitialAd == null) {
                isAdLoading = true;
                loadInterstitialAd();
            }
            // Checked after the load request because the load completes asynchronously: on the
            // call that starts it, interstitialAd is still null.
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new MainActivityAdCallback(this));
                interstitialAd.show(this);
            }
            // Returning here skips the increment, so adCounter stays at the threshold until
            // something outside this method lowers it.
            return;
        }

        ++adCounter;
    }

    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = this.getResources().getString(R.string.interstitial_ad_unit_id);
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                isAdLoading = false;
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the flag on failure lets the next prepareSong at the threshold request
                // a new ad.
                interstitialAd = null;
                isAdLoading = false;
            }
        });
    }
}
