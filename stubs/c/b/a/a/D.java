// Stand-in for Play Billing's Purchase (not served) as handed to the purchases-updated listener G.
// Only e_2.a_2 creates these, from a broadcast a test sends itself.
package c.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class D {

    /** The purchase JSON, e.g. {"productId":"sku_insta","purchaseToken":"t","acknowledged":true}. */
    public final JSONObject c_4;

    /**
     * Purchase also takes a signature; this keeps none.
     */
    public D(String json) throws JSONException {
        this.c_4 = new JSONObject(json);
    }
}
