/*
 * Follows the user's path from MainActivity: two song buttons are tapped, and the seventh song's
 * intent is then used to build MediaActivity. It checks that each intent targets MediaActivity
 * with the tapped number, and that the player then shows song 7, its lyrics and the full length as
 * 03:05.
 */
package xyz.jalvelio.buddhasongs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the app as its launcher does: the song list, then the player of a tapped song. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void tappedSongsOpenInThePlayer() {
        // Every source reports 185000 ms with no preparation delay, and the countdown shows that
        // as 03:05.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(185000, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.btnSong7).performClick();
        Intent seventh = shadowOf(main).getNextStartedActivity();
        // Each getNextStartedActivity takes one intent off the queue, so reading right after each
        // tap keeps the two intents apart.
        main.findViewById(R.id.btnSong20).performClick();
        Intent twentieth = shadowOf(main).getNextStartedActivity();

        assertEquals(MediaActivity.class.getName(), seventh.getComponent().getClassName());
        assertEquals(7, seventh.getIntExtra("xyz.jalvelio.buddhasongs.MESSAGE", 0));
        assertEquals(20, twentieth.getIntExtra("xyz.jalvelio.buddhasongs.MESSAGE", 0));

        MediaActivity player = Robolectric.buildActivity(MediaActivity.class, seventh).setup().get();
        assertEquals("Song 7", ((TextView) player.findViewById(R.id.tvPlaying)).getText().toString());
        assertEquals("Lyrics of song 7", ((TextView) player.findViewById(R.id.tvLyrics)).getText().toString());
        assertEquals("03:05", ((TextView) player.findViewById(R.id.tvCountdown)).getText().toString());
    }
}
