// Stand-in for the mobile ads SDK's start-up listener.
package events;

public interface EventListener {
    void onEvent(Event event);
}
