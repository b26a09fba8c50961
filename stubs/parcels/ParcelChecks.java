// Stand-in for the parcel helpers that the binder code calls: a reply that carries an exception
// throws it.
package parcels;

import android.os.Parcel;

public final class ParcelChecks {
    public static void checkReply(Parcel reply) {
        reply.readException();
    }
}
