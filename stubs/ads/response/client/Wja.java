// Stand-in for Google Mobile Ads' ad listener wrapper (an ad service, not rebuilt).
package ads.response.client;

import com.google.android.gms.ads.AdListener;

public final class Wja {
    public final AdListener listener;

    public Wja(AdListener listener) {
        this.listener = listener;
    }
}
