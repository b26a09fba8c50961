/*
 * Repeat-off icon: a click turns repeat on by showing the repeat-on icon, hiding this one and
 * setting repeatEnabled to true.
 */
package app.playback.ui;

import android.view.View;
import android.widget.ImageView;

import xyz.jalvelio.buddhasongs.MediaActivity;

public final class RepeatOffClickListener implements View.OnClickListener {

    public final MediaActivity activity;
    public final ImageView repeatOnIcon;
    public final ImageView repeatOffIcon;

    public RepeatOffClickListener(MediaActivity activity, ImageView repeatOnIcon, ImageView repeatOffIcon) {
        this.activity = activity;
        this.repeatOnIcon = repeatOnIcon;
        this.repeatOffIcon = repeatOffIcon;
    }

    @Override
    public void onClick(View view) {
        this.repeatOnIcon.setVisibility(View.VISIBLE);
        this.repeatOffIcon.setVisibility(View.GONE);
        // When a track ends, TrackCompletionListener reads this flag and replays the track instead
        // of advancing.
        this.activity.repeatEnabled = true;
    }
}
