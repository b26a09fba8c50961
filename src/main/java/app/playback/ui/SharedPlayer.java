/*
 * Holds one static MediaPlayer that the pause listener and seek-bar updater read directly.
 */
package app.playback.ui;

import android.media.MediaPlayer;

public final class SharedPlayer {

    public static MediaPlayer sharedPlayer = new MediaPlayer();
}
