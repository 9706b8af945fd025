// Stand-in for Google Mobile Ads' RewardedAd (an ad service, not rebuilt): every load answers
// "no fill" to the load callback, nothing is ever loaded or shown.
package c.e.b.b.a.j;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.b.a.e_2;

public final class b_2 {
    public final a_2 a = new a_2();

    /**
     * Context and ad unit id are ignored here; the real RewardedAd loads for this ad unit.
     */
    public b_2(Context context, String adUnitId) {
    }

    public static final class a_2 {
        // Is an ad loaded: never.
        public boolean a() {
            return false;
        }

        // Shows the ad: there is none.
        public void a(Activity activity, c_2 callback) {
        }

        // Loads: posts "no fill" (3) to the callback.
        public void a(e_2.b_2 request, d_2 callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.a(3);
                }
            });
        }
    }
}
