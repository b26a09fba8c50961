// Stand-in for the mobile ads SDK's interstitial (an ad service, not rebuilt). A load answers
// later on the main thread with an ad; with no ad screen here, showing one tells the content
// callback that it was shown and then dismissed.
package f2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private androidx.activity.result.c_2 contentCallback;

    public static void b(Context context, String adUnitId, v1.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.o(new a_2()));
    }

    public void c(androidx.activity.result.c_2 callback) {
        this.contentCallback = callback;
    }

    public void e(Activity activity) {
        if (contentCallback != null) {
            contentCallback.p();
            contentCallback.k();
        }
    }
}
