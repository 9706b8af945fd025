// Stand-in for Play Billing's ProxyBillingActivity (not served): no buy intent can run here,
// so it finishes at once and sends no result.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
