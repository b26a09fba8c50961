/*
 * Runs a single screen that plays twenty bundled songs. onCreate reads a track number from an int
 * intent extra, shows that track's title and calls loadSong. loadSong swaps the raw audio into the
 * static SharedPlayer.sharedPlayer, fills in the title and lyrics, and sets up the seek bar. The
 * control listeners are built with this activity, so they share its public fields such as
 * currentSong, duration and the ad counters. startPlayback schedules a SeekBarUpdater through a
 * Handler only while isActive is true, and leaving the screen clears that flag and pauses the
 * player. A banner ad loads at creation, maybeShowInterstitial loads or shows a full-screen ad
 * after a number of calls, and the options menu opens an about screen, sharing, store pages and an
 * email draft.
 */
package xyz.jalvelio.buddhasongs;

import app.playback.ui.MediaAdCallback;
import app.playback.ui.MediaEventListener;
import app.playback.ui.NextTrackClickListener;
import app.playback.ui.PauseClickListener;
import app.playback.ui.PlayClickListener;
import app.playback.ui.PlaybackServiceProvider;
import app.playback.ui.PreviousTrackClickListener;
import app.playback.ui.RepeatOffClickListener;
import app.playback.ui.RepeatOnClickListener;
import app.playback.ui.SeekBarUpdater;
import app.playback.ui.SharedPlayer;
import app.playback.ui.TrackCompletionListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps all playback state in public fields so that the listener classes built with this activity
 * can read and change it, while the audio itself sits in the static shared player, which outlives
 * the activity.
 */
public final class MediaActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; the null checks that guard reads of this field and seekBar throw
     * UninitializedPropertyAccessException if they are read before that.
     */
    public ImageView ivNext;
    /**
     * Its maximum is set to the track duration in loadSong, so progress values are positions in
     * the player's own time unit, which formatTime treats as milliseconds.
     */
    public SeekBar seekBar;
    /**
     * Both this and mHandler are replaced with new instances on every startPlayback call.
     */
    public SeekBarUpdater mRunnable;
    public Handler mHandler;
    // Cleared when the screen is left so the progress updates stop being scheduled
    public boolean isActive;
    /**
     * Holds the 1-based index of the loaded track, from 1 to 20, matching the cases in onCreate
     * and loadSong; loadSong sets it after playback has started.
     */
    public int currentSong;
    /**
     * Number of tracks that have a case in loadSong.
     */
    public int songCount;
    /**
     * Length of the current track as reported by the player, and 0 until the first loadSong; the
     * seek bar listener subtracts progress from it to show the time left.
     */
    public int duration;
    public boolean repeatEnabled;
    public AdView mAdView;
    /**
     * Null until a load succeeds and null again after a failed load; maybeShowInterstitial shows
     * it whenever it is non-null.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * True from the start of a load until either load callback runs, so repeated calls do not
     * start overlapping loads.
     */
    public boolean isAdLoading;
    /**
     * Counts calls to maybeShowInterstitial until it reaches adActionThreshold, then stops
     * growing.
     */
    public int adActionCount;
    public final int adActionThreshold;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Starts on track 1 with progress updates allowed; a threshold of 2 means two calls to
     * maybeShowInterstitial pass before the third enters the ad logic.
     */
    public MediaActivity() {
        isActive = true;
        currentSong = 1;
        songCount = 20;
        adActionThreshold = 2;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locking to portrait means turning the device causes no orientation change, so the
        // activity is not recreated and loadSong is not run again.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.activity_media);
        // The ads SDK is initialized before the banner request below, and MediaEventListener
        // receives its initialization callback.
        MobileAds.initialize(this, new MediaEventListener());
        View banner = this.findViewById(R.id.adView);
        // Each checkNotNullExpressionValue throws when the lookup returned null, so a layout
        // missing an id fails here with that id named in the message.
        Intrinsics.checkNotNullExpressionValue(banner, "findViewById(R.id.adView)");
        this.mAdView = (AdView) banner;
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = this.mAdView;
        // mAdView was assigned just above, so this branch is not taken; the throw null is never
        // reached because the call before it always throws.
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            throw null;
        }
        adView.loadAd(adRequest);
        // These views stay local; the listeners created below receive them directly rather than
        // looking them up again.
        TextView nowPlayingText = this.findViewById(R.id.tvPlaying);
        TextView lyricsText = this.findViewById(R.id.tvLyrics);
        ImageView previousButton = this.findViewById(R.id.ivPrevious);
        ImageView playIcon = this.findViewById(R.id.ivPlay);
        ImageView pauseIcon = this.findViewById(R.id.ivPause);
        ImageView repeatOffIcon = this.findViewById(R.id.ivRepeatOff);
        ImageView repeatOnIcon = this.findViewById(R.id.ivRepeatOn);
        final TextView countdownText = this.findViewById(R.id.tvCountdown);
        View nextButton = this.findViewById(R.id.ivNext);
        Intrinsics.checkNotNullExpressionValue(nextButton, "findViewById(R.id.ivNext)");
        this.ivNext = (ImageView) nextButton;
        View seekbar = this.findViewById(R.id.seekBar);
        Intrinsics.checkNotNullExpressionValue(seekbar, "findViewById(R.id.seekBar)");
        this.seekBar = (SeekBar) seekbar;
        // The caller passes a track number under this key; with no extra, the screen opens on
        // track 1.
        int songNumber = this.getIntent().getIntExtra("xyz.jalvelio.buddhasongs.MESSAGE", 1);
        SeekBar bar;
        // The labeled block lets the default case skip loadSong while still falling through to the
        // listener setup that follows the block.
        loadInitialSong: {
            String errMsg;
            // Each case shows the title, records currentSong and captures the seek bar for
            // loadSong; for example, an extra of 7 shows song_name_7 and sets currentSong to 7.
            switch (songNumber) {
                case 1:
                    nowPlayingText.setText(this.getString(R.string.song_name_1));
                    this.currentSong = 1;
                    bar = this.seekBar;
                    // The seekBar field was set above, so this check does not throw; the same
                    // check repeats in every case.
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 2:
                    nowPlayingText.setText(this.getString(R.string.song_name_2));
                    this.currentSong = 2;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 3:
                    nowPlayingText.setText(this.getString(R.string.song_name_3));
                    this.currentSong = 3;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 4:
                    nowPlayingText.setText(this.getString(R.string.song_name_4));
                    this.currentSong = 4;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 5:
                    nowPlayingText.setText(this.getString(R.string.song_name_5));
                    this.currentSong = 5;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 6:
                    nowPlayingText.setText(this.getString(R.string.song_name_6));
                    this.currentSong = 6;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 7:
                    nowPlayingText.setText(this.getString(R.string.song_name_7));
                    this.currentSong = 7;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 8:
                    nowPlayingText.setText(this.getString(R.string.song_name_8));
                    this.currentSong = 8;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 9:
                    nowPlayingText.setText(this.getString(R.string.song_name_9));
                    this.currentSong = 9;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 10:
                    nowPlayingText.setText(this.getString(R.string.song_name_10));
                    this.currentSong = 10;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 11:
                    nowPlayingText.setText(this.getString(R.string.song_name_11));
                    this.currentSong = 11;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 12:
                    nowPlayingText.setText(this.getString(R.string.song_name_12));
                    this.currentSong = 12;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 13:
                    nowPlayingText.setText(this.getString(R.string.song_name_13));
                    this.currentSong = 13;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 14:
                    nowPlayingText.setText(this.getString(R.string.song_name_14));
                    this.currentSong = 14;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 15:
                    nowPlayingText.setText(this.getString(R.string.song_name_15));
                    this.currentSong = 15;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 16:
                    nowPlayingText.setText(this.getString(R.string.song_name_16));
                    this.currentSong = 16;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 17:
                    nowPlayingText.setText(this.getString(R.string.song_name_17));
                    this.currentSong = 17;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 18:
                    nowPlayingText.setText(this.getString(R.string.song_name_18));
                    this.currentSong = 18;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 19:
                    nowPlayingText.setText(this.getString(R.string.song_name_19));
                    this.currentSong = 19;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                case 20:
                    nowPlayingText.setText(this.getString(R.string.song_name_20));
                    this.currentSong = 20;
                    bar = this.seekBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    break;
                default:
                    // Any number outside 1 to 20 shows the error string both as a toast and in the
                    // lyrics view, leaves currentSong unchanged and starts no playback.
                    errMsg = this.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(errMsg, "getString(R.string.error)");
                    Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
                    lyricsText.setText(this.getString(R.string.error));
                    break loadInitialSong;
            }

            // These checks cover the views handed to loadSong, which writes to them without
            // checking.
            Intrinsics.checkNotNullExpressionValue(countdownText, "tvCountdown");
            Intrinsics.checkNotNullExpressionValue(lyricsText, "tvLyrics");
            // loadSong sets the title again from the same resource and starts playback right away.
            this.loadSong(bar, countdownText, nowPlayingText, lyricsText, this.currentSong);
        }

        // The previous and next listeners receive the same three text views that loadSong needs,
        // together with both the play and pause icons.
        previousButton.setOnClickListener(new PreviousTrackClickListener(this, countdownText, nowPlayingText, lyricsText, playIcon, pauseIcon));
        playIcon.setOnClickListener(new PlayClickListener(this, playIcon, pauseIcon));
        pauseIcon.setOnClickListener(new PauseClickListener(this, playIcon, pauseIcon));
        ImageView nextIcon = this.ivNext;
        if (nextIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivNext");
            throw null;
        }

        nextIcon.setOnClickListener(new NextTrackClickListener(this, countdownText, nowPlayingText, lyricsText, playIcon, pauseIcon));
        // Both repeat listeners receive the on and off icons as the same pair.
        repeatOnIcon.setOnClickListener(new RepeatOnClickListener(this, repeatOnIcon, repeatOffIcon));
        repeatOffIcon.setOnClickListener(new RepeatOffClickListener(this, repeatOnIcon, repeatOffIcon));
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // fromUser is ignored, so both dragging and progress set in code refresh the
                // countdown; with duration 180000 and progress 60000 it shows 02:00.
                int remaining = MediaActivity.this.duration - progress;
                countdownText.setText(formatTime(remaining));
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // The player is moved only when the finger lifts, not on every drag step; the
                // progress is already in the player's units because the bar's maximum is the
                // player's duration.
                SharedPlayer.sharedPlayer.seekTo(seekBar.getProgress());
            }
        };
        // bar is read from the field again because the default path above never set it.
        bar = this.seekBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        } else {
            bar.setOnSeekBarChangeListener(listener);
        }
    }

    /**
     * The player is static and outlives this activity, so it is paused here. Otherwise the music
     * would keep playing after the screen is gone. Its completion listener is dropped too, so the
     * player no longer holds this screen and its views.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.isActive = false;
        if (SharedPlayer.sharedPlayer.isPlaying()) {
            SharedPlayer.sharedPlayer.pause();
        }
        SharedPlayer.sharedPlayer.setOnCompletionListener(null);

    }

    /**
     * Clears isActive and pauses like onDestroy but keeps the completion listener; the home menu
     * item also routes here, so the up arrow behaves the same way.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.isActive = false;
        if (SharedPlayer.sharedPlayer.isPlaying()) {
            SharedPlayer.sharedPlayer.pause();
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.actions, menu);
        // Returning true makes the inflated actions menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intent intent;
        StringBuilder urlBuilder;
        String appPackageName;
        // Each handled item returns true so no further handling happens; unknown ids go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Going through onBackPressed means the up arrow also pauses playback.
                this.onBackPressed();
                return true;
            case R.id.action_about:
                intent = new Intent(this, AboutActivity.class);
                this.startActivity(intent);
                return true;
            // The shared text is share_text_1, then the store web link built from this app's
            // package name, then share_text_2; the chooser asks the user to pick the target app
            // each time.
            case R.id.action_share: {
                urlBuilder = new StringBuilder();
                urlBuilder.append("http://play.google.com/store/apps/details?id=");
                urlBuilder.append(this.getPackageName());
                String shareUrl = urlBuilder.toString();
                intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT",
                        this.getResources().getText(R.string.share_text_1) + shareUrl
                        + this.getResources().getText(R.string.share_text_2));
                intent.setType("text/plain");
                CharSequence chooserTitle = this.getResources().getText(R.string.share_intent);
                intent = Intent.createChooser(intent, chooserTitle);
                this.startActivity(intent);
                return true;
            }
            // Tries the store app first through the market scheme; NO_HISTORY means the opened
            // screen is not kept in the history stack once the user leaves it.
            case R.id.action_rate_app: {
                appPackageName = this.getPackageName();
                urlBuilder = new StringBuilder();
                urlBuilder.append("market://details?id=");
                urlBuilder.append(appPackageName);
                Uri uri = Uri.parse(urlBuilder.toString());
                Intent rateIntent = new Intent("android.intent.action.VIEW", uri);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    this.startActivity(rateIntent);
                } catch (ActivityNotFoundException ex) {
                    urlBuilder = new StringBuilder();
                    urlBuilder.append("http://play.google.com/store/apps/details?id=");
                    urlBuilder.append(appPackageName);
                    Uri uri2Market = Uri.parse(urlBuilder.toString());
                    Intent goToMarket = new Intent("android.intent.action.VIEW", uri2Market);
                    this.startActivity(goToMarket);
                }
                return true;
            }
            // Uses the same store-app-first pattern as rating, with the web page as the fallback.
            case R.id.action_more: {
                String url = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
                try {
                    Intent goToMarketMoreApps = new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=YOUR_DEVELOPER_ID"));
                    this.startActivity(goToMarketMoreApps);
                } catch (ActivityNotFoundException anfe) {
                    Intent goToMoreApps = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    this.startActivity(goToMoreApps);
                }
                return true;
            }
            case R.id.action_feedback: {
                // SENDTO with a bare mailto: URI limits the targets to email apps; the recipient,
                // subject and body come from string resources.
                intent = new Intent("android.intent.action.SENDTO");
                Uri uri = Uri.parse("mailto:");
                intent.setData(uri);
                final String[] recipients = new String[]{this.getResources().getString(R.string.email)};
                intent.putExtra("android.intent.extra.EMAIL", recipients);
                String extraText = this.getResources().getString(R.string.email_subject);
                intent.putExtra("android.intent.extra.SUBJECT", extraText);
                extraText = this.getResources().getString(R.string.email_body);
                intent.putExtra("android.intent.extra.TEXT", extraText);
                // Starting only when some activity resolves avoids ActivityNotFoundException on
                // devices without an email app; otherwise the tap does nothing but is still
                // reported as handled.
                if (intent.resolveActivity(this.getPackageManager()) != null) {
                    this.startActivity(intent);
                }

                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Order matters here: the player is replaced before startPlayback, and the duration is read
     * from the new player before the seek bar maximum and the countdown use it. A value outside 1
     * to 20 matches no case, so the existing player is started again and only the steps after the
     * switch take effect.
     */
    public final void loadSong(final SeekBar seekBar, final TextView countdownText, final TextView songNameTextView, final TextView lyricsTextView, final int songToLoad) {
        // Pause and reset happen only when something is playing; a paused player goes to
        // createPlayer as it is.
        if (SharedPlayer.sharedPlayer.isPlaying()) {
            SharedPlayer.sharedPlayer.pause();
            SharedPlayer.sharedPlayer.reset();
        }

        int songNameString;
        switch (songToLoad) {
            case 1:
                // createPlayer receives the current player, this activity, the raw audio id and a
                // label string, and whatever it returns becomes SharedPlayer.sharedPlayer for
                // every listener.
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s01, "create(this, R.raw.s01)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_1));
                songNameString = R.string.song_name_1;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 2:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s02, "create(this, R.raw.s02)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_2));
                songNameString = R.string.song_name_2;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 3:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s03, "create(this, R.raw.s03)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_3));
                songNameString = R.string.song_name_3;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 4:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s04, "create(this, R.raw.s04)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_4));
                songNameString = R.string.song_name_4;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 5:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s05, "create(this, R.raw.s05)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_5));
                songNameString = R.string.song_name_5;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 6:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s06, "create(this, R.raw.s06)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_6));
                songNameString = R.string.song_name_6;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 7:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s07, "create(this, R.raw.s07)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_7));
                songNameString = R.string.song_name_7;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 8:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s08, "create(this, R.raw.s08)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_8));
                songNameString = R.string.song_name_8;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 9:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s09, "create(this, R.raw.s09)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_9));
                songNameString = R.string.song_name_9;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 10:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s10, "create(this, R.raw.s10)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_10));
                songNameString = R.string.song_name_10;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 11:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s11, "create(this, R.raw.s11)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_11));
                songNameString = R.string.song_name_11;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 12:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s12, "create(this, R.raw.s12)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_12));
                songNameString = R.string.song_name_12;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 13:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s13, "create(this, R.raw.s13)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_13));
                songNameString = R.string.song_name_13;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 14:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s14, "create(this, R.raw.s14)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_14));
                songNameString = R.string.song_name_14;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 15:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s15, "create(this, R.raw.s15)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_15));
                songNameString = R.string.song_name_15;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 16:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s16, "create(this, R.raw.s16)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_16));
                songNameString = R.string.song_name_16;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 17:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s17, "create(this, R.raw.s17)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_17));
                songNameString = R.string.song_name_17;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 18:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s18, "create(this, R.raw.s18)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_18));
                songNameString = R.string.song_name_18;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 19:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s19, "create(this, R.raw.s19)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_19));
                songNameString = R.string.song_name_19;
                songNameTextView.setText(this.getString(songNameString));
                break;
            case 20:
                SharedPlayer.sharedPlayer = PlaybackServiceProvider.createPlayer(SharedPlayer.sharedPlayer, this, R.raw.s20, "create(this, R.raw.s20)");
                lyricsTextView.setText(this.getString(R.string.song_lyrics_20));
                songNameString = R.string.song_name_20;
                songNameTextView.setText(this.getString(songNameString));
        }

        // Playback starts before currentSong changes, so the new track is already playing when the
        // field is updated.
        this.startPlayback();
        this.currentSong = songToLoad;
        // The duration drives the seek bar maximum and the countdown; for example, 245000 shows
        // 04:05 until progress moves.
        this.duration = SharedPlayer.sharedPlayer.getDuration();
        SharedPlayer.sharedPlayer.getCurrentPosition();
        seekBar.setMax(this.duration);
        countdownText.setText(formatTime(this.duration));
        // The listener is registered on each load because the shared player may be a new object;
        // onDestroy removes it again.
        SharedPlayer.sharedPlayer.setOnCompletionListener(new TrackCompletionListener(this, seekBar));
    }

    public final void startPlayback() {
        SharedPlayer.sharedPlayer.start();
        // Looping is turned off so that a finished track reaches the completion listener instead
        // of restarting.
        SharedPlayer.sharedPlayer.setLooping(false);
        // A new updater and a new Handler are made on every call; the no-argument Handler binds to
        // the calling thread's looper, which is the main thread for the calls made in this class.
        this.mRunnable = new SeekBarUpdater(this);
        this.mHandler = new Handler();
        // Only the first update is posted here, one second after start, and later updates are left
        // to SeekBarUpdater; with isActive false, nothing is scheduled.
        if (this.isActive) {
            Handler handler = this.mHandler;
            SeekBarUpdater runnable = this.mRunnable;
            if (runnable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRunnable");
                throw null;
            }

            handler.postDelayed(runnable, 1000L);
        }

    }

    /**
     * Loading is asynchronous: this method returns at once and the result arrives through the
     * callback, so the maybeShowInterstitial call that starts a load still sees a null ad.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource rather than from code.
        String adUnitId = this.getResources().getString(R.string.interstitial_ad_unit_id);
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd loadedAd) {
                // Both outcomes clear isAdLoading, so a later call can either show the stored ad
                // or, after a failure, start a new load.
                mInterstitialAd = loadedAd;
                isAdLoading = false;
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
                isAdLoading = false;
            }
        });
    }

    // Counts calls and, once the threshold is reached, loads or shows the interstitial ad
    public final void maybeShowInterstitial() {
        InterstitialAd ad;
        // With a threshold of 2, the first two calls raise the counter to 1 and 2 and return; from
        // the third call on, the count stays at 2 and every call enters this branch.
        if (adActionCount >= adActionThreshold) {
            // A load starts only when none is running and no ad is held, so at most one request is
            // in flight.
            if (!isAdLoading) {
                if (mInterstitialAd == null) {
                    isAdLoading = true;
                    loadInterstitialAd();
                }
            }

            // The call that starts a load shows nothing; a later call shows the ad once onAdLoaded
            // has stored it, with a new MediaAdCallback attached right before each show.
            ad = mInterstitialAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(new MediaAdCallback(this));
            }

            ad = mInterstitialAd;
            if (ad != null) {
                ad.show(this);
            }

            return;
        }

        ++adActionCount;
    }

    // Formats a time in milliseconds as mm:ss
    public static String formatTime(int pMillis) {
        // Minutes wrap at 60 and seconds wrap at 60, so whole hours are dropped: 125000 gives
        // 02:05, and 3725000 (62 minutes 5 seconds) also gives 02:05.
        String returnString = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(pMillis) % TimeUnit.HOURS.toMinutes(1L),
                TimeUnit.MILLISECONDS.toSeconds(pMillis) % TimeUnit.MINUTES.toSeconds(1L));
        // String.format always returns a string, so this check does not throw.
        Intrinsics.checkNotNullExpressionValue(returnString, "format(format, *args)");
        return returnString;
    }
}
