/*
 * Client-side binder proxy that reads ad response details from a remote service with the
 * IResponseInfo descriptor. Each getter builds a request parcel, sends it through transactParcel
 * with its own code, reads the reply, then recycles the reply parcel.
 */
package ads.response.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvr;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends RemoteProxy implements ResponseInfo {
    public ResponseInfoProxy(IBinder binder) {
        super(binder,"com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final List<zzvr> getAdapterResponses() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transactParcel = transactParcel(3, obtainParcel);
        // Builds the list by unparceling each element with zzvr.CREATOR, and must finish reading
        // before recycle hands the parcel back for reuse.
        ArrayList<zzvr> arrayList = transactParcel.createTypedArrayList(zzvr.CREATOR);
        transactParcel.recycle();
        return arrayList;
    }

    @Override
    public final String getResponseId() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transactParcel = transactParcel(2, obtainParcel);
        // Reads one string from the reply, which may be null.
        String readString = transactParcel.readString();
        transactParcel.recycle();
        return readString;
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transactParcel = transactParcel(1, obtainParcel);
        String readString = transactParcel.readString();
        transactParcel.recycle();
        return readString;
    }
}
