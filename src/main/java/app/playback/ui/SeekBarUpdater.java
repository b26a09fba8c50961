package app.playback.ui;

import android.os.Handler;
import android.widget.ProgressBar;

import xyz.jalvelio.buddhasongs.MediaActivity;

/**
 * Self-rescheduling task. Once isActive is false it stops reposting itself and the loop ends.
 */
public final class SeekBarUpdater implements Runnable {

    public final MediaActivity activity;

    public SeekBarUpdater(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.isActive) {
            ProgressBar seekBar = this.activity.seekBar;
            // Progress is in player milliseconds, so the seek bar range must use the same unit.
            seekBar.setProgress(SharedPlayer.sharedPlayer.getCurrentPosition());
            // Refresh the progress once per second while running
            Handler handler = this.activity.mHandler;
            handler.postDelayed(this, 1000L);
        }
    }
}
