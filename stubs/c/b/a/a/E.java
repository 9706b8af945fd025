// Stand-in for Play Billing's Purchase (not served) as handed to the owned-items listener F.
// Nothing in the stand-in creates these; only a test may.
package c.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class E {

    /** The purchase JSON. */
    public final JSONObject c_4;

    /**
     * Takes no signature, unlike Purchase.
     */
    public E(String json) throws JSONException {
        this.c_4 = new JSONObject(json);
    }
}
