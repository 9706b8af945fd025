// Stand-in for Play Billing's get-buy-intent task (not served): returns a Bundle with
// RESPONSE_CODE 3 (billing unavailable) and no BUY_INTENT.
package c.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class t implements Callable<Bundle> {

    /**
     * Ignores client, skuId and skuType.
     */
    public t(x client, String skuId, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
