// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt): every load answers
// "no fill" to the listener, nothing is ever loaded or shown.
package c.e.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    public final a_2 a = new a_2();

    public i_2(Context context) {
    }

    // Sets the ad unit id.
    public void a(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    // Sets the listener; it may be set after the load has started.
    public void a(c_2 listener) {
        a.listener = listener;
    }

    public static final class a_2 {
        private String adUnitId;
        private volatile c_2 listener;

        // Loads: posts "no fill" (3) to the listener that is set when the post runs.
        public void a(e_2.b_2 request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                c_2 current = listener;
                if (current != null) {
                    current.b(3);
                }
            });
        }

        // Is an ad loaded: never.
        public boolean b() {
            return false;
        }

        // Shows the ad: there is none.
        public void c() {
        }
    }
}
