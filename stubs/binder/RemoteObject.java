// Stand-in for an AIDL interface that the helper reads from a parcel; Stub does as AIDL's does.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * asInterface gives null for null, returns a same-process Stub itself, and wraps any other binder
 * in a Proxy.
 */
public interface RemoteObject extends IInterface {
    abstract class Stub extends Binder implements RemoteObject {
        private static final String DESCRIPTOR = "binder.RemoteObject";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteObject) {
                return (RemoteObject) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements RemoteObject {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
