// Stand-in for the mobile ads SDK's banner view: with no ad service here it stays empty.
package v1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class h_2 extends View {
    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
    }
}
