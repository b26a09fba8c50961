/*
 * Drives MediaActivity under Robolectric with its fake media player. Every data source reports a
 * length of 185000 ms, and SharedPlayer.sharedPlayer is replaced before each test so no playback
 * state carries over. Screens are opened with the intent that MainActivity.openSong builds, and
 * time is advanced through the main looper, which moves both playback and the progress updates.
 */
package xyz.jalvelio.buddhasongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.playback.ui.MediaAdCallback;
import app.playback.ui.SharedPlayer;

import com.google.android.gms.ads.AdError;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The player screen, opened with the intent that the song list builds. */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
    /**
     * 185000 ms is 3 min 5 s, which formatTime shows as 03:05.
     */
    private static final int LENGTH = 185000;

    @Before
    public void freshPlayer() {
        // MediaInfo(LENGTH, 0) gives every source this duration and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        // The field is static and shared by every activity, so each test starts from its own new
        // player.
        SharedPlayer.sharedPlayer = new MediaPlayer();
    }

    private static Intent intentFor(int song) {
        // Going through openSong keeps the extra's key and type identical to the app's own.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openSong(song);
        return shadowOf(main).getNextStartedActivity();
    }

    private static ActivityController<MediaActivity> start(Intent intent) {
        return Robolectric.buildActivity(MediaActivity.class, intent).setup();
    }

    private static MediaActivity open(int song) {
        return start(intentFor(song)).get();
    }

    private static String text(MediaActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private static boolean shown(MediaActivity player, int id) {
        return player.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void tap(MediaActivity player, int id) {
        player.findViewById(id).performClick();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensTheRequestedSongOrSongOneWithoutANumber() {
        MediaActivity player = open(20);
        assertEquals("Song 20", text(player, R.id.tvPlaying));
        assertEquals("Lyrics of song 20", text(player, R.id.tvLyrics));
        assertTrue(SharedPlayer.sharedPlayer.isPlaying());
        assertEquals(LENGTH, player.seekBar.getMax());
        assertEquals("03:05", text(player, R.id.tvCountdown));

        // This intent carries no song extra, so the player has to pick song 1 by itself.
        player = start(new Intent(player, MediaActivity.class)).get();
        assertEquals(1, player.currentSong);
        assertEquals("Lyrics of song 1", text(player, R.id.tvLyrics));
    }

    @Test
    public void aNumberOutsideTheSongsShowsTheErrorAndStillAttachesTheControls() {
        // 21 is one past the 20 songs, so nothing plays, yet Next from this state still plays song
        // 2.
        MediaActivity player = open(21);
        assertEquals("This song could not be found.", ShadowToast.getTextOfLatestToast());
        assertEquals("This song could not be found.", text(player, R.id.tvLyrics));
        assertFalse(SharedPlayer.sharedPlayer.isPlaying());

        tap(player, R.id.ivNext);
        assertEquals("Song 2", text(player, R.id.tvPlaying));
        assertTrue(SharedPlayer.sharedPlayer.isPlaying());
    }

    @Test
    public void pauseAndPlaySwapTheirIcons() {
        MediaActivity player = open(3);
        tap(player, R.id.ivPause);
        assertFalse(SharedPlayer.sharedPlayer.isPlaying());
        assertTrue(shown(player, R.id.ivPlay));
        assertFalse(shown(player, R.id.ivPause));

        // A player that is not playing is left alone.
        tap(player, R.id.ivPause);
        assertFalse(SharedPlayer.sharedPlayer.isPlaying());

        tap(player, R.id.ivPlay);
        assertTrue(SharedPlayer.sharedPlayer.isPlaying());
        assertTrue(shown(player, R.id.ivPause));
        assertFalse(shown(player, R.id.ivPlay));
    }

    @Test
    public void nextAndPreviousWrapAroundAndCountTowardTheInterstitial() {
        MediaActivity player = open(20);
        // Pausing and moving the bar first gives the checks after Next meaning: they prove that
        // Next resumes playback, shows the pause icon and resets progress to 0.
        tap(player, R.id.ivPause);
        player.seekBar.setProgress(5000);

        // Next from song 20 wraps to 1, and Previous from 1 wraps back to 20.
        tap(player, R.id.ivNext);
        assertEquals(1, player.currentSong);
        assertEquals("Song 1", text(player, R.id.tvPlaying));
        assertTrue(SharedPlayer.sharedPlayer.isPlaying());
        assertTrue(shown(player, R.id.ivPause));
        assertEquals(0, player.seekBar.getProgress());

        tap(player, R.id.ivPrevious);
        assertEquals(20, player.currentSong);
        assertEquals("Lyrics of song 20", text(player, R.id.tvLyrics));
        // Both taps went through maybeShowInterstitial, which raised adActionCount to 2.
        assertEquals(2, player.adActionCount);
    }

    @Test
    public void repeatRestartsTheSongAtItsEndElseTheNextPlays() {
        MediaActivity player = open(5);
        tap(player, R.id.ivRepeatOff);
        assertTrue(shown(player, R.id.ivRepeatOn));
        assertFalse(shown(player, R.id.ivRepeatOff));

        // Idling for the full length reaches completion. With repeat on, song 5 restarts, so
        // progress is near 0 rather than at the end.
        idleFor(LENGTH);
        assertEquals(5, player.currentSong);
        assertTrue(SharedPlayer.sharedPlayer.isPlaying());
        assertTrue(player.seekBar.getProgress() < 2000);

        tap(player, R.id.ivRepeatOn);
        assertTrue(shown(player, R.id.ivRepeatOff));
        assertFalse(player.repeatEnabled);
        // With repeat off, completion moves on to song 6, which keeps playing.
        idleFor(LENGTH);
        assertEquals(6, player.currentSong);
        assertTrue(SharedPlayer.sharedPlayer.isPlaying());
    }

    @Test
    public void progressFollowsThePlayerAndADragSeeksIt() {
        MediaActivity player = open(2);
        // After 3000 ms the bar has followed the player to somewhere from 3000 to 3999. The
        // countdown shows LENGTH minus that progress.
        idleFor(3000);
        int progress = player.seekBar.getProgress();
        assertTrue(progress >= 3000 && progress < 4000);
        assertEquals(MediaActivity.formatTime(LENGTH - progress), text(player, R.id.tvCountdown));

        player.seekBar.setProgress(60000);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(player.seekBar).getOnSeekBarChangeListener();
        // The end of a drag is simulated by calling the stored listener's onStopTrackingTouch
        // after setting the bar to 60000.
        listener.onStopTrackingTouch(player.seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60000, SharedPlayer.sharedPlayer.getCurrentPosition());
    }

    @Test
    public void backUpAndDestroyPauseThePlayerAndStopTheProgress() {
        // Three ways of leaving the screen are checked in turn: a back press, the action bar's
        // home item, and a full pause, stop and destroy.
        for (int way = 0; way < 3; way++) {
            // Each pass needs a new player, because the previous pass paused the shared one.
            SharedPlayer.sharedPlayer = new MediaPlayer();
            ActivityController<MediaActivity> controller = start(intentFor(4));
            MediaActivity player = controller.get();
            idleFor(2000);
            if (way == 0) {
                player.onBackPressed();
            } else if (way == 1) {
                player.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            } else {
                controller.pause().stop().destroy();
                // Only the destroy path is checked for removing the completion listener from the
                // shared player.
                assertNull(shadowOf(SharedPlayer.sharedPlayer).getOnCompletionListener());
            }
            assertFalse(player.isActive);
            assertFalse(SharedPlayer.sharedPlayer.isPlaying());
            // Zeroing the bar and then idling 3000 ms checks that no progress update is still
            // scheduled after leaving.
            player.seekBar.setProgress(0);
            idleFor(3000);
            assertEquals(0, player.seekBar.getProgress());
        }
    }

    @Test
    public void interstitialIsRequestedFromTheThirdActionThenShownAndReset() {
        MediaActivity player = open(1);
        // Two calls only count. The third requests a load. The fourth, once the load has finished,
        // shows the ad, which resets adActionCount and clears the held ad.
        player.maybeShowInterstitial();
        player.maybeShowInterstitial();
        assertFalse(player.isAdLoading);

        player.maybeShowInterstitial();
        assertTrue(player.isAdLoading);
        assertNull(player.mInterstitialAd);
        // idleFor(0) runs the pending load callback without moving the clock.
        idleFor(0);
        assertNotNull(player.mInterstitialAd);

        player.maybeShowInterstitial();
        assertEquals(0, player.adActionCount);
        assertNull(player.mInterstitialAd);
        idleFor(0);
        assertNotNull(player.mInterstitialAd);

        // An ad that fails to show is dropped.
        new MediaAdCallback(player).onAdFailedToShowFullScreenContent(new AdError());
        assertNull(player.mInterstitialAd);
    }
}
