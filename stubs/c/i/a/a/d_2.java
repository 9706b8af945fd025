// Stand-in for Unity Ads' placement API (an ad service, not rebuilt): no placement is ever ready
// and showing does nothing; listeners are kept weakly and never called.
package c.i.a.a;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class d_2 {
    private static final Set<IUnityAdsListener> listeners =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private d_2() {
    }

    // Adds a listener.
    public static void a(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    // Is the placement ready: never.
    public static boolean b(String placementId) {
        return false;
    }

    // Shows the placement: there is nothing to show.
    public static void a(Activity activity, String placementId) {
    }
}
