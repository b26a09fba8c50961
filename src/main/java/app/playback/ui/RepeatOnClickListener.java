/*
 * Repeat-on icon: a click turns repeat off by showing the repeat-off icon, hiding this one and
 * setting repeatEnabled to false.
 */
package app.playback.ui;

import android.view.View;
import android.widget.ImageView;

import xyz.jalvelio.buddhasongs.MediaActivity;

public final class RepeatOnClickListener implements View.OnClickListener {

    public final MediaActivity activity;
    public final ImageView repeatOnIcon;
    public final ImageView repeatOffIcon;

    public RepeatOnClickListener(MediaActivity activity, ImageView repeatOnIcon, ImageView repeatOffIcon) {
        this.activity = activity;
        this.repeatOnIcon = repeatOnIcon;
        this.repeatOffIcon = repeatOffIcon;
    }

    @Override
    public void onClick(View view) {
        this.repeatOffIcon.setVisibility(View.VISIBLE);
        this.repeatOnIcon.setVisibility(View.GONE);
        // With the flag false, a finished track makes TrackCompletionListener click next and
        // advance.
        this.activity.repeatEnabled = false;
    }
}
