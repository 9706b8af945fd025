/*
 * Opens ProActivity directly, with a WHAT code, over a started main screen, and checks its PRO and
 * rewarded-video paths. These are: no premium from a tap alone, the video retry limit, a watched
 * video returning RESULT_OK, and refusal when offline.
 */
package com.bralario.fullanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.bralario.app.App;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ProTest extends TestBase {
    ProActivity open(int what) {
        // startMain first runs the splash and its ad setup, and ProActivity is then opened on top
        // of the main screen.
        startMain();
        return host.launch(ProActivity.class, new Intent().putExtra("WHAT", what));
    }

    @Test
    public void premiumIsNotGrantedWithoutPayment() {
        ProActivity pro = open(101);
        assertEquals("PRO", pro.getSupportActionBar().getTitle());
        host.tap(pro.binding.proLayout);
        assertFalse(App.isPremium());
        assertFalse(pro.isFinishing());
    }

    @Test
    public void videoRetriesThenGivesUp() {
        ProActivity pro = open(105);
        host.tap(pro.binding.videoLayout);
        assertTrue(pro.interstitialHelper.dialog.isShowing());
        // By 7500 ms of looper time seven retries have run and no give-up toast has shown. Within
        // the next 1000 ms the toast appears and the loading dialog closes, while ProActivity
        // stays open.
        host.pass(7500);
        assertEquals(7, pro.retryCount);
        assertFalse(ShadowToast.showedToast("No video available. Please try again!"));
        host.pass(1000);
        assertEquals("No video available. Please try again!", ShadowToast.getTextOfLatestToast());
        assertFalse(pro.interstitialHelper.dialog.isShowing());
        assertFalse(pro.isFinishing());
    }

    @Test
    public void watchedVideoReturnsOk() {
        ProActivity pro = open(110);
        // Calls the completion callback directly, with no video shown, and expects a finish
        // carrying RESULT_OK.
        pro.onVideoCompleted();
        assertTrue(pro.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pro).getResultCode());
    }

    @Test
    public void videoNeedsTheNetwork() {
        ProActivity pro = open(105);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Cutting the network after the screen has opened makes the video tap refuse with a toast
        // before any dialog shows.
        shadowOf(manager).setActiveNetworkInfo(null);
        host.tap(pro.binding.videoLayout);
        assertEquals("No internet available!", ShadowToast.getTextOfLatestToast());
        assertFalse(pro.interstitialHelper.dialog.isShowing());
    }
}
