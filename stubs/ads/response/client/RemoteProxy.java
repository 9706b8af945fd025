// Stand-in for Google Mobile Ads' binder proxy base (an ad service, not rebuilt): no ad service
// binds here, so every call gets an empty reply.
package ads.response.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {
    private final IBinder binder;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    // A request parcel.
    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    // Recycles data and returns an empty reply; the caller recycles the reply.
    public Parcel transactParcel(int code, Parcel data) {
        data.recycle();
        return Parcel.obtain();
    }
}
