// Stand-in for Google Mobile Ads' client factory (an ad service, not rebuilt): uka.a.c_4 is the
// shared factory, whose a(..) makes a native loader builder.
package ads.response.client;

import android.content.Context;

public final class uka {
    private uka() {
    }

    public static final class a {
        public static final uka c_4 = new uka();
    }

    public Cka a(Context context, String adUnitId, df adapterCreator) {
        return new Cka(adUnitId);
    }
}
