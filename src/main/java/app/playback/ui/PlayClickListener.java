/*
 * Play button: asks the activity to start playback, then hides the play icon and shows the pause
 * icon, the reverse of the pause listener.
 */
package app.playback.ui;

import android.view.View;
import android.widget.ImageView;

import xyz.jalvelio.buddhasongs.MediaActivity;

public final class PlayClickListener implements View.OnClickListener {

    public final MediaActivity activity;
    public final ImageView playIcon;
    public final ImageView pauseIcon;

    public PlayClickListener(MediaActivity activity, ImageView playIcon, ImageView pauseIcon) {
        this.activity = activity;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
    }

    @Override
    public void onClick(View view) {
        // Playback starts before the icons change.
        this.activity.startPlayback();
        this.playIcon.setVisibility(View.GONE);
        this.pauseIcon.setVisibility(View.VISIBLE);
    }
}
