// Stand-in for Google Mobile Ads' initializer (an ad service, not rebuilt): initializing does
// nothing.
package ads.response.client;

import android.content.Context;

public final class Cla {
    private static final Cla instance = new Cla();

    private Cla() {
    }

    public static Cla c() {
        return instance;
    }

    // Initializes with an app id and settings; both may be null.
    public void a(Context context, String appId, Object settings) {
    }
}
