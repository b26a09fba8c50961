/*
 * Runs the app's small helper methods under Robolectric, so real Parcel, Binder and Context
 * classes are available. Each test builds its own inputs: a container whose setOf hands back one
 * fixed set, a context wrapper that hides its ApplicationInfo, and parcels that the parcel helper
 * writes and rewinds before they are read.
 */
package app.playback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Parcel;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.jalvelio.buddhasongs.MediaActivity;

/** The helpers that the app hands to its libraries, and formatTime. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {

    @Test
    public void formatTimeShowsMinutesAndWholeSecondsWithoutHours() {
        // Input is in milliseconds. 125000 is 2 min 5 s. 3725000 is 1 h 2 min 5 s, and the hour is
        // dropped, which gives 02:05 again. 999 ms truncates to 00:00.
        assertEquals("02:05", MediaActivity.formatTime(125000));
        assertEquals("02:05", MediaActivity.formatTime(3725000));
        assertEquals("00:00", MediaActivity.formatTime(999));
    }

    @Test
    public void createComponentPublishesTheVersionsWithOneRegistry() {
        // Cleared first so the registry checked below is the one these calls create, not one left
        // over by another test.
        versions.VersionRegistry.instance = null;
        Set<versions.VersionInfo> infos = Collections.singleton(new versions.VersionInfo());
        components.ComponentContainer container = new components.ComponentContainer() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> setOf(Class<T> type) {
                // Returns the same set for any requested type, so the test can check that the
                // publisher keeps that exact instance.
                return (Set<T>) infos;
            }
        };
        PlaybackServiceProvider provider = new PlaybackServiceProvider();
        versions.VersionPublisher first = (versions.VersionPublisher) provider.createComponent(container);
        versions.VersionPublisher second = (versions.VersionPublisher) provider.createComponent(container);
        assertSame(infos, first.versionInfos);
        assertSame(versions.VersionRegistry.instance, first.registry);
        // The second call reuses the registry the first one stored in VersionRegistry.instance.
        assertSame(first.registry, second.registry);
    }

    @Test
    public void loadProvidersYieldsTheAndroidPreHandler() {
        Iterator<kotlinx.coroutines.CoroutineExceptionHandler> handlers = PlaybackServiceProvider.loadProviders();
        assertTrue(handlers.next() instanceof AndroidExceptionPreHandler);
        assertFalse(handlers.hasNext());
    }

    @Test
    public void targetSdkVersionIsTheAppsOrEmptyWithoutApplicationInfo() {
        MainActivityHelper helper = new MainActivityHelper();
        // 34 is the target SDK of the app as Robolectric loads it. A context whose
        // getApplicationInfo gives null must produce an empty string, not an exception.
        assertEquals("34", helper.targetSdkVersion(RuntimeEnvironment.getApplication()));
        Context withoutInfo = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return null;
            }
        };
        assertEquals("", helper.targetSdkVersion(withoutInfo));
    }

    /**
     * Writes either the binder or the exception, never both, then rewinds to position 0 so the
     * helper reads from the start.
     */
    private static Parcel parcel(android.os.IBinder binder, Exception exception) {
        Parcel parcel = Parcel.obtain();
        if (exception == null) {
            parcel.writeStrongBinder(binder);
        } else {
            parcel.writeException(exception);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void readCallbackReadsTheBinderAndChecksTheReply() {
        binder.RemoteObject local = new binder.RemoteObject.Stub() {
        };
        Binder remote = new Binder();
        Parcel clean = Parcel.obtain();
        // One reply holding no exception is shared by the calls below, and each use first rewinds
        // it, because reading the reply header moves its position.
        clean.writeNoException();

        clean.setDataPosition(0);
        // A local Stub comes back as the same object. A plain Binder comes back wrapped, with
        // asBinder giving that Binder. A null binder gives null.
        assertSame(local, MainActivityHelper.readCallback(parcel(local.asBinder(), null), clean));
        clean.setDataPosition(0);
        assertSame(remote, MainActivityHelper.readCallback(parcel(remote, null), clean).asBinder());
        clean.setDataPosition(0);
        assertNull(MainActivityHelper.readCallback(parcel(null, null), clean));
        Parcel failed = parcel(null, new IllegalStateException("refused"));
        // The reply's exception is rethrown even though the data parcel holds a valid binder.
        assertThrows(IllegalStateException.class, () -> MainActivityHelper.readCallback(parcel(remote, null), failed));
    }
}
