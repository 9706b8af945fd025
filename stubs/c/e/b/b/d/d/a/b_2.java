// Stand-in for Google Mobile Ads' internal logger (an ad service, not rebuilt).
package c.e.b.b.d.d.a;

import android.util.Log;

public final class b_2 {
    private static final String TAG = "Ads";

    private b_2() {
    }

    // Logs an error.
    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    // Logs a warning.
    public static void c(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
