/*
 * Opens the player for song 1 the way the app does, gives onCreateOptionsMenu a RoboMenu, and then
 * selects items by id to inspect the intent each one starts. checkActivities(true) makes
 * startActivity throw for any intent that nothing resolves. The handle helpers therefore register
 * a fake handler for exactly the intents a test wants to succeed, and that is how the tests steer
 * the player between its market and web fallbacks.
 */
package xyz.jalvelio.buddhasongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Menu;
import android.widget.TextView;

import app.playback.ui.SharedPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The player's menu, through the items of its inflated menu, and the About screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndAboutTest {
    /**
     * The web store address, which both the share text and the rate fallback use.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=xyz.jalvelio.buddhasongs";
    private MediaActivity player;
    private Menu menu;

    @Before
    public void openPlayerMenu() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        SharedPlayer.sharedPlayer = new MediaPlayer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openSong(1);
        player = Robolectric.buildActivity(MediaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // onCreateOptionsMenu inflates the player's menu into this Robolectric fake, so items can
        // be looked up by id.
        menu = new RoboMenu(player);
        player.onCreateOptionsMenu(menu);
        shadowOf(player.getApplication()).checkActivities(true);
    }

    private Intent select(int itemId) {
        player.onOptionsItemSelected(menu.findItem(itemId));
        // Null when the selection started nothing.
        return shadowOf(player).getNextStartedActivity();
    }

    /**
     * Registers a minimal resolve entry for one exact intent, so that with checks on, only that
     * intent can start.
     */
    private void handle(Intent intent) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.handler";
        app.activityInfo.name = "Handler";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(player.getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    private void handle(String uri) {
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    @Test
    public void aboutOpensTheAboutScreenWhichShowsItsText() {
        Intent about = select(R.id.action_about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(screen.getString(R.string.about_text), ((TextView) screen.findViewById(R.id.tvAbout)).getText().toString());
    }

    @Test
    public void shareOffersTheStoreLinkBetweenTheTwoTexts() {
        // Checks are off here because no handler is registered for the chooser intent.
        shadowOf(player.getApplication()).checkActivities(false);
        Intent chooser = select(R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is the first string, then the store URL, then the second string, joined with no
        // separators.
        assertEquals(player.getString(R.string.share_text_1) + STORE + player.getString(R.string.share_text_2),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarketElseTheStorePage() {
        // With only the web page resolvable, rate falls back to it. Once the market URI also
        // resolves, rate uses the market.
        handle(STORE);
        assertEquals(STORE, select(R.id.action_rate_app).getDataString());

        handle("market://details?id=xyz.jalvelio.buddhasongs");
        assertEquals("market://details?id=xyz.jalvelio.buddhasongs", select(R.id.action_rate_app).getDataString());
    }

    @Test
    public void moreAppsOpensTheMarketElseTheWebPage() {
        // Same order as rate: the web page first, then the market link once something handles it.
        handle("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", select(R.id.action_more).getDataString());

        handle("market://dev?id=YOUR_DEVELOPER_ID");
        assertEquals("market://dev?id=YOUR_DEVELOPER_ID", select(R.id.action_more).getDataString());
    }

    @Test
    public void feedbackMailsOnlyWhenAMailAppIsThere() {
        // With no mail app registered, nothing starts and no exception escapes the menu handler.
        assertNull(select(R.id.action_feedback));

        handle(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        Intent sent = select(R.id.action_feedback);
        assertEquals("mailto:", sent.getDataString());
        // The address goes in as a one-element array, the form EXTRA_EMAIL takes.
        assertEquals(player.getString(R.string.email), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(player.getString(R.string.email_subject), sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(player.getString(R.string.email_body), sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
