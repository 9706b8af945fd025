// Stand-in for Google Mobile Ads' ad listener wrapper (an ad service, not rebuilt).
package ads.response.client;

import c.e.b.b.a.c_2;

public final class Wja {
    public final c_2 listener;

    public Wja(c_2 listener) {
        this.listener = listener;
    }
}
