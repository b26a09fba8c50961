package app.playback.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainActivityEventListener implements OnInitializationCompleteListener {

    /**
     * Empty handler: the ads SDK's start-up status is accepted and ignored.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
