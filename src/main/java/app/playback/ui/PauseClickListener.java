/*
 * Pause button: stops the shared player if it is playing, then shows the play icon and hides the
 * pause icon.
 */
package app.playback.ui;

import android.view.View;
import android.widget.ImageView;

import xyz.jalvelio.buddhasongs.MediaActivity;

public final class PauseClickListener implements View.OnClickListener {

    public final MediaActivity activity;
    public final ImageView playIcon;
    public final ImageView pauseIcon;

    public PauseClickListener(MediaActivity activity, ImageView playIcon, ImageView pauseIcon) {
        this.activity = activity;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
    }

    @Override
    public void onClick(View view) {
        // pause() runs only while playing, but the icons swap either way, so play shows even if
        // nothing was playing.
        if (SharedPlayer.sharedPlayer.isPlaying()) {
            SharedPlayer.sharedPlayer.pause();
        }
        this.playIcon.setVisibility(View.VISIBLE);
        this.pauseIcon.setVisibility(View.GONE);
    }
}
