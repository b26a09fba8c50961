/*
 * Handles a tap on MediaActivity's previous-track control by reading and writing the activity's
 * public currentSong and seekBar fields and then calling its loadSong with the three text views
 * given here. The views are stored once in the constructor, so one listener serves one screen for
 * as long as it lives.
 */
package app.playback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import xyz.jalvelio.buddhasongs.MediaActivity;

/**
 * Previous-track button: moves currentSong back through 1..songCount, plays that track and shows
 * the pause icon.
 */
public final class PreviousTrackClickListener implements View.OnClickListener {

    public final MediaActivity activity;
    public final TextView countdownText;
    public final TextView nowPlayingText;
    public final TextView lyricsText;
    public final ImageView playIcon;
    public final ImageView pauseIcon;

    public PreviousTrackClickListener(
            MediaActivity activity,
            TextView countdownText,
            TextView nowPlayingText,
            TextView lyricsText,
            ImageView playIcon,
            ImageView pauseIcon
    ) {
        this.activity = activity;
        this.countdownText = countdownText;
        this.nowPlayingText = nowPlayingText;
        this.lyricsText = lyricsText;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
    }

    @Override
    public void onClick(View view) {
        MediaActivity activity = this.activity;
        // Runs before currentSong moves, so it still sees the outgoing track.
        activity.maybeShowInterstitial();
        // Go back one track, wrapping around to the last one
        int current = activity.currentSong;
        // Track 1 or below wraps to songCount. With 5 tracks, 3 goes to 2 and 1 goes to 5.
        activity.currentSong = current > 1 ? current - 1 : activity.songCount;
        SeekBar seekBar = activity.seekBar;
        // Passes currentSong after it has been moved, so loadSong gets the new track number and
        // not the old one.
        activity.loadSong(seekBar, this.countdownText, this.nowPlayingText, this.lyricsText, activity.currentSong);
        this.playIcon.setVisibility(View.GONE);
        this.pauseIcon.setVisibility(View.VISIBLE);
        // Progress is zeroed on every tap, even when the track does not change: with songCount 1,
        // track 1 wraps to 1 again.
        activity.seekBar.setProgress(0);
    }
}
