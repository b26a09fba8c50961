// Stand-in for the coroutine runtime's Android exception pre-handler. The served class is not an
// ExceptionHandler, so it cannot serve the provider.
package kotlinx.coroutines.android;

public final class AndroidExceptionPreHandler implements coroutines.ExceptionHandler {
}
