// Stand-in for the mobile ads SDK's start-up (an ad service, not rebuilt): it tells the listener
// that the SDK is ready.
package f;

import android.content.Context;

public final class a_2 {
    public static void c(Context context, events.EventListener listener) {
        listener.onEvent(new events.Event());
    }
}
