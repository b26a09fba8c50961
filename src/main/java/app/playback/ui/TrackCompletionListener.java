package app.playback.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import xyz.jalvelio.buddhasongs.MediaActivity;

/**
 * Runs when the player finishes a track. Progress resets to 0 before either branch.
 */
public final class TrackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaActivity activity;
    public final SeekBar seekBar;

    public TrackCompletionListener(MediaActivity activity, SeekBar seekBar) {
        this.activity = activity;
        this.seekBar = seekBar;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.seekBar.setProgress(0);
        // Repeat the current track, or move on to the next one
        if (this.activity.repeatEnabled) {
            this.activity.startPlayback();
        } else {
            // Fires ivNext's click listener rather than changing currentSong here.
            this.activity.ivNext.performClick();
        }
    }
}
