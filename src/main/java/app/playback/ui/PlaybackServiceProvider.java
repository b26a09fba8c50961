/*
 * Builds a VersionPublisher from the container's VersionInfo set and a lazily created shared
 * VersionRegistry, and offers two static helpers: swapping a MediaPlayer for a new one and listing
 * coroutine exception handlers.
 */
package app.playback.ui;

import android.media.MediaPlayer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import xyz.jalvelio.buddhasongs.MediaActivity;

public final class PlaybackServiceProvider implements components.ComponentFactory {

    @Override
    public Object createComponent(components.ComponentContainer container) {
        Set<versions.VersionInfo> set = container.setOf(versions.VersionInfo.class);
        versions.VersionRegistry registry = versions.VersionRegistry.instance;
        // Checks once without the lock and again inside it, so a thread that waited reuses the
        // registry another thread just stored.
        if (registry == null) {
            synchronized (versions.VersionRegistry.class) {
                registry = versions.VersionRegistry.instance;
                if (registry == null) {
                    registry = new versions.VersionRegistry();
                    versions.VersionRegistry.instance = registry;
                }
            }
        }
        return new versions.VersionPublisher(set, registry);
    }

    public static MediaPlayer createPlayer(
            MediaPlayer mediaPlayer,
            MediaActivity activity,
            int songResId,
            String varName
    ) {
        // The old player is released first, so the caller must keep the returned player and stop
        // using the argument.
        mediaPlayer.release();
        return MediaPlayer.create(activity, songResId);
    }

    public static Iterator<CoroutineExceptionHandler> loadProviders() {
        // Any failure while building the one-handler list surfaces as a ServiceConfigurationError.
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
