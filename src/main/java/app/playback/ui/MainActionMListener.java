/*
 * Click handler for a main-screen entry: every click prepares the activity and opens song 10
 * through MainActivityHelper.handleMenuAction.
 */
package app.playback.ui;

import android.view.View;

import xyz.jalvelio.buddhasongs.MainActivity;

public final class MainActionMListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActionMListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivityHelper.handleMenuAction(this.activity, "this$0", 10);
    }
}
