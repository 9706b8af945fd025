// Stand-in for Google Mobile Ads' response info interface (an ad service, not rebuilt).
package ads.response.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvr;

import java.util.List;

public interface ResponseInfo extends IInterface {
    String getMediationAdapterClassName() throws RemoteException;

    String getResponseId() throws RemoteException;

    List<zzvr> getAdapterResponses() throws RemoteException;
}
