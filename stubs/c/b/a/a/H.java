// Stand-in for Play Billing's SkuDetails (not served): product details held as JSON.
// Nothing in the stand-in creates these; only a test may.
package c.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class H {

    /** The details JSON (productId, type, price, ...). */
    public final JSONObject b;

    public H(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /** The productId. */
    public String a() {
        return b.optString("productId");
    }

    /** The "skuDetailsToken", or "" when absent. */
    public String b() {
        return b.optString("skuDetailsToken");
    }
}
