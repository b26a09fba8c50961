/*
 * Builds MainActivity through Robolectric's full lifecycle before each test and drives it only by
 * clicking its buttons, which it finds by resource name. The ad checks step the main looper by
 * hand, so the asynchronous load result arrives at a point the test chooses.
 */
package xyz.jalvelio.buddhasongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import app.playback.ui.MainActivityAdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The song list: its buttons, the songs they open, and its interstitial rule. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Button songButton(int song) {
        // Resolves the id from its name at run time, so the loops can reach btnSong1 to btnSong20
        // by number.
        return main.findViewById(main.getResources().getIdentifier("btnSong" + song, "id", main.getPackageName()));
    }

    @Test
    public void showsTheTwentySongsByName() {
        for (int song = 1; song <= 20; song++) {
            assertEquals("Song " + song, songButton(song).getText().toString());
        }
    }

    @Test
    public void eachButtonOpensItsSong() {
        for (int song = 1; song <= 20; song++) {
            songButton(song).performClick();
            // getNextStartedActivity consumes each intent, so each pass of the loop sees only the
            // intent its own click started.
            assertEquals(song, shadowOf(main).getNextStartedActivity().getIntExtra("xyz.jalvelio.buddhasongs.MESSAGE", 0));
        }
    }

    @Test
    public void interstitialIsRequestedFromTheThresholdThenShownAndReset() {
        songButton(1).performClick();
        songButton(2).performClick();
        // Two taps leave the counter at the threshold of 2 without requesting an ad.
        assertEquals(2, main.adCounter);
        assertFalse(main.isAdLoading);

        songButton(3).performClick();
        assertTrue(main.isAdLoading);
        assertNull(main.interstitialAd);
        // Idling the main looper delivers the load result that sets interstitialAd.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.interstitialAd);

        // The held ad is shown; its dismissal clears it, loads the next and restarts the count.
        InterstitialAd shown = main.interstitialAd;
        songButton(4).performClick();
        assertEquals(0, main.adCounter);
        assertNull(main.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.interstitialAd);
        // The reference comparison shows that a new load replaced the shown ad, rather than the
        // same ad being kept.
        assertTrue(shown != main.interstitialAd);

        // An ad that fails to show is dropped.
        new MainActivityAdCallback(main).onAdFailedToShowFullScreenContent(new AdError());
        assertNull(main.interstitialAd);
    }
}
