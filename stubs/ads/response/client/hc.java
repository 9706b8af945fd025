// Stand-in for Google Mobile Ads' native-ad-loaded listener wrapper (an ad service, not rebuilt):
// no ad is ever loaded, so the listener is never called.
package ads.response.client;

import c.e.b.b.a.b.g;

public final class hc {
    public final g.a_2 listener;

    public hc(g.a_2 listener) {
        this.listener = listener;
    }
}
