// Stand-in for Google Mobile Ads' native AdLoader builder client (an ad service, not rebuilt): it
// keeps what it is given; Ya() hands it to the loader, which only answers "no fill".
package ads.response.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzadz;

public class Cka {
    public final String adUnitId;
    public hc loadedListener;
    public zzadz options;
    public Wja adListener;

    public Cka(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Adds the native-ad-loaded listener.
    public void a(hc listener) throws RemoteException {
        this.loadedListener = listener;
    }

    // Sets the native ad options.
    public void a(zzadz options) throws RemoteException {
        this.options = options;
    }

    // Sets the ad listener.
    public void a(Wja listener) throws RemoteException {
        this.adListener = listener;
    }

    // Builds the loader: the settings gathered here.
    public Cka Ya() throws RemoteException {
        return this;
    }
}
