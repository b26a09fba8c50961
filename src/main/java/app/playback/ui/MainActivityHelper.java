/*
 * Static helpers and a version extractor for the main screen: handleMenuAction runs the two-step
 * open of a numbered song, and targetSdkVersion reports the app's target SDK as text.
 */
package app.playback.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Parcel;

import parcels.ParcelChecks;

import xyz.jalvelio.buddhasongs.MainActivity;

public final class MainActivityHelper implements versions.VersionComponent.Extractor {

    public static binder.RemoteObject readCallback(Parcel in, Parcel reply) {
        binder.RemoteObject remoteObject = binder.RemoteObject.Stub.asInterface(in.readStrongBinder());
        ParcelChecks.checkReply(reply);
        return remoteObject;
    }

    /**
     * prepareSong runs before openSong, so every menu listener gets the same two-step sequence.
     */
    public static void handleMenuAction(MainActivity mainActivity, String paramName, int songNumber) {
        mainActivity.prepareSong();
        mainActivity.openSong(songNumber);
    }

    @Override
    public String targetSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        // Empty string when the context has no ApplicationInfo.
        return "";
    }
}
