// Stand-in for Play Billing's BillingBroadcastManager (not served): holds the context, the
// purchases-updated receiver and the purchases-updated listener G.
//
// This receiver is the ONLY way the stand-in ever reports a purchase, and nothing in the app
// sends its broadcast: only a test's own explicit call does. ProActivity registers the receiver
// for the action "com.android.vending.billing.PURCHASES_UPDATED"; a test reports a purchase with
//
//     Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
//     intent.putExtra("RESPONSE_CODE", 0);
//     intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(
//             "{\"productId\":\"sku_insta\",\"purchaseToken\":\"t\",\"acknowledged\":true}")));
//     context.sendBroadcast(intent);
//
// (or a single purchase JSON in the String extra "INAPP_PURCHASE_DATA"; optional "DEBUG_MESSAGE").
// The receiver hands G the result and the purchases; no signature is checked.
package c.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public final class e_2 {

    private static final String TAG = "BillingBroadcastManager";

    /** Context the receiver is registered with. */
    public final Context a;
    /** The purchases-updated receiver. */
    public final a_2 b;

    private final G listener;

    public e_2(Context context, G listener) {
        this.a = context;
        this.listener = listener;
        this.b = new a_2();
    }

    /** The purchases-updated listener. */
    public G a() {
        return listener;
    }

    /** Stand-in for the receiver of "com.android.vending.billing.PURCHASES_UPDATED". */
    public final class a_2 extends BroadcastReceiver {

        /** Whether the receiver is registered. */
        public boolean b;

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            B.a_2 builder = B.a();
            builder.a = c.b.a.b.a_2.b(extras, TAG);
            builder.b = c.b.a.b.a_2.a(extras, TAG);
            listener.a(builder.a(), purchases(extras));
        }
    }

    /** Purchases from "INAPP_PURCHASE_DATA_LIST" or "INAPP_PURCHASE_DATA"; null when neither. */
    private static List<D> purchases(Bundle extras) {
        if (extras == null) {
            return null;
        }
        List<String> jsons = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (jsons == null) {
            String json = extras.getString("INAPP_PURCHASE_DATA");
            if (json == null) {
                c.b.a.b.a_2.b(TAG, "Couldn't find purchase lists, trying to find single data.");
                return null;
            }
            jsons = Collections.singletonList(json);
        }
        List<D> purchases = new ArrayList<>();
        for (String json : jsons) {
            try {
                purchases.add(new D(json));
            } catch (JSONException e) {
                c.b.a.b.a_2.c(TAG, "Got an exception trying to decode the purchase: " + e);
            }
        }
        return purchases;
    }
}
