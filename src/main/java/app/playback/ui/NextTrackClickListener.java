package app.playback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import xyz.jalvelio.buddhasongs.MediaActivity;

/**
 * Next-track button: moves currentSong forward through 1..songCount, plays that track and shows
 * the pause icon.
 */
public final class NextTrackClickListener implements View.OnClickListener {

    public final MediaActivity activity;
    public final TextView countdownText;
    public final TextView nowPlayingText;
    public final TextView lyricsText;
    public final ImageView playIcon;
    public final ImageView pauseIcon;

    public NextTrackClickListener(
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
        // Advance to the next track, wrapping around to the first one
        int current = activity.currentSong;
        // Tracks count from 1. At songCount or above it wraps to 1. With 5 tracks, 3 goes to 4
        // and 5 goes to 1.
        if (current < activity.songCount) {
            activity.currentSong = current + 1;
        } else {
            activity.currentSong = 1;
        }
        SeekBar seekBar = activity.seekBar;
        activity.loadSong(seekBar, this.countdownText, this.nowPlayingText, this.lyricsText, activity.currentSong);
        this.playIcon.setVisibility(View.GONE);
        this.pauseIcon.setVisibility(View.VISIBLE);
        activity.seekBar.setProgress(0);
    }
}
