// Stand-in for the mobile ads SDK's start-up status.
package events;

public class Event {
}
