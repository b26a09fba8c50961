package app.playback.ui;

public final class MediaEventListener implements events.EventListener {

    @Override
    public final void onEvent(events.Event event) {
    }
}
