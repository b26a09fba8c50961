// Stand-in for the coroutine runtime's exception handler type, which the provider loads.
package coroutines;

public interface ExceptionHandler {
}
