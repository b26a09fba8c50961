package app.playback.ui;

public final class MainActivityEventListener implements events.EventListener {

    /**
     * Empty handler: every event is accepted and ignored.
     */
    @Override
    public final void onEvent(events.Event event) {
    }
}
