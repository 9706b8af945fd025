/*
 * Drives the app's first screens under Robolectric through the Host from TestBase: the splash
 * timing, the main screen's tabs, drawer rows, options menu, Back dialog and the offline splash.
 * Each test builds its screens with host.launch or startMain and taps views through host, so the
 * main looper runs and started intents are followed. It then checks the resulting top activity,
 * the intents captured in host.outside or the latest dialog.
 */
package com.bralario.fullanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class MainScreenTest extends TestBase {
    @Test
    public void splashLeadsToMainScreen() {
        host.launch(SplashActivity.class, new Intent());
        // At 2000 ms of looper time the splash must still be on top; the further 1000 ms plus up
        // to 10 s of real time gives its background setup room to move on to MainActivity.
        host.pass(2000);
        assertTrue(host.top() instanceof SplashActivity);
        host.pass(1000);
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 10000));

        MainActivity main = (MainActivity) host.top();
        assertEquals("Analyzer", main.getSupportActionBar().getTitle());
        assertEquals("Log in", main.bannerFragment.binding.loginText.getText().toString());
        assertEquals(3, main.binding.tabLayout.getTabCount());
    }

    @Test
    public void tabButtonsSelectTheirPagesAndTurnWhite() {
        MainActivity main = startMain();
        // Tapping the media button selects page 2 and turns only that button's text white; the
        // second tap checks that the button white before it goes back to black.
        host.tap(main.mediaTabButton);
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        assertEquals(Color.WHITE, main.mediaTabButton.getCurrentTextColor());
        assertEquals(Color.BLACK, main.homeTabButton.getCurrentTextColor());

        host.tap(main.engagementTabButton);
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals(Color.WHITE, main.engagementTabButton.getCurrentTextColor());
        assertEquals(Color.BLACK, main.mediaTabButton.getCurrentTextColor());
    }

    @Test
    public void drawerRowsStartTheirIntents() {
        MainActivity main = startMain();
        host.tap(main.bannerFragment.binding.shareRow);
        // Each tap appends one intent to host.outside, so indexes 0, 1 and 2 follow tap order; the
        // later two are chooser intents whose wrapped target sits under EXTRA_INTENT.
        assertEquals("market://details?id=com.bralario.fullanalyzer", host.outside.get(0).getDataString());
        host.tap(main.bannerFragment.binding.refreshRow);
        Intent share = host.outside.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.bralario.fullanalyzer"));
        host.tap(main.bannerFragment.binding.reloadRow);
        Intent mail = host.outside.get(2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@analyzer.example", mail.getData().getSchemeSpecificPart());
        host.tap(main.bannerFragment.binding.exportRow);
        // exportRow starts a component in the app's own package, so Host opens WebActivity instead
        // of recording an outside intent.
        assertTrue(host.top() instanceof WebActivity);
    }

    @Test
    public void menuShowsInfoPrivacyAndLogin() {
        MainActivity main = startMain();
        MenuItem login = shadowOf(main).getOptionsMenu().findItem(R.id.action_signin);
        assertEquals("Login", login.getTitle().toString());
        // Compares the resource id the icon was created from, through the drawable's shadow,
        // rather than its pixels.
        assertEquals(R.drawable.ic_menu_login, shadowOf(login.getIcon()).getCreatedFromResId());

        shadowOf(main).clickMenuItem(R.id.action_info);
        assertEquals("Info!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        shadowOf(main).clickMenuItem(R.id.action_policy);
        host.pass(100);
        assertTrue(host.top() instanceof WebActivity);
        // Back closes WebActivity so the sign-in click is made with MainActivity on top again.
        host.back();
        shadowOf(main).clickMenuItem(R.id.action_signin);
        host.pass(100);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void backAsksToRateAndExitCloses() {
        MainActivity main = startMain();
        host.back();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate us", shadowOf(dialog).getTitle().toString());
        assertEquals("RATE", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("NO, THANKS", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertTrue(!main.isFinishing());
        // The neutral button, not the positive or negative one, is the one that exits; idling the
        // looper lets its click handler finish the activity.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineSplashSaysNoInternetAndOkCloses() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the splash sees as having no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = host.launch(SplashActivity.class, new Intent());
        // Idles the main looper directly instead of calling host.pass, so Host.follow does not run
        // and nothing the splash starts is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
