/*
 * Robolectric tests that drive the AdManager and AdConfig singletons directly. They watch the
 * host's screen stack and outside intents to see what an ad did. Promoted apps are added to the
 * live config before ads are asked for. The cool-down is checked by advancing the main looper's
 * clock rather than by waiting.
 */
package com.bralario.fullanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.AdManager;
import app.download.AdConfig;

import com.bralario.app.App;

import org.junit.Test;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;

public class AdsTest extends TestBase {
    /**
     * Points the logo at an existing temp file, so the ad has a local image to show without any
     * download; the file is removed when the JVM exits.
     */
    static com.bralario.ads.App promoted(String packageName) throws Exception {
        File image = File.createTempFile("promoted", ".png");
        image.deleteOnExit();
        com.bralario.ads.App app = new com.bralario.ads.App();
        app.setPackageName(packageName);
        app.setLogo(image.getPath());
        return app;
    }

    @Test
    public void coolDownStopsAdsForFortySeconds() {
        startMain();
        AdManager manager = AdManager.getInstance();
        manager.startCooldown();
        assertFalse(manager.adsEnabled);
        // At 39 seconds ads are still off; 2 more make 41, past the 40-second cool-down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(39));
        assertFalse(manager.adsEnabled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(manager.adsEnabled);
    }

    @Test
    public void maybeShowAdShowsOnceThenNotWhileCoolingDown() throws Exception {
        MainActivity main = startMain();
        AdConfig.getInstance().appList.add(promoted("com.example.game"));
        AdManager manager = AdManager.getInstance();
        // The loop stops at the first call that shows an ad and so starts the cool-down;
        // alternating the flag tries both values.
        for (int i = 0; i < 100 && manager.adsEnabled; i++) {
            manager.maybeShowAd(main, i % 2 == 0);
        }
        assertFalse(manager.adsEnabled);
        host.pass(100);
        int screens = host.screens.size();
        CountDownTimer coolDown = manager.cooldownTimer;
        // While cooling down, a hundred more calls open no screen and keep the same timer, so they
        // neither show ads nor restart the wait.
        for (int i = 0; i < 100; i++) {
            manager.maybeShowAd(main, i % 2 == 0);
        }
        host.pass(100);
        assertEquals(screens, host.screens.size());
        assertSame(coolDown, manager.cooldownTimer);
    }

    @Test
    public void noAdsOnceAdFree() throws Exception {
        startMain();
        host.launch(ProActivity.class, new Intent().putExtra("WHAT", 102));
        buyPro();
        assertTrue(App.isAdFree());
        AdConfig.getInstance().appList.add(promoted("com.example.game"));
        // Any cool-down from the purchase runs out first, so only the ad-free check stops the ads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertTrue(AdManager.getInstance().adsEnabled);
        CountDownTimer coolDown = AdManager.getInstance().cooldownTimer;
        for (int i = 0; i < 100; i++) {
            AdManager.getInstance().maybeShowAd(host.top(), i % 2 == 0);
        }
        // The unchanged timer and top screen show that no ad started, even though ads are enabled.
        assertSame(coolDown, AdManager.getInstance().cooldownTimer);
        host.pass(100);
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void fullScreenAdOpensItsStorePageAndMovesTheQueueOn() throws Exception {
        startMain();
        AdConfig config = AdConfig.getInstance();
        config.appList.add(promoted("com.example.one"));
        config.appList.add(promoted("com.example.two"));
        // Index 1 is the last of two entries, so one tap shows both which app is used and the wrap
        // back to 0.
        config.appIndex = 1;
        AdsActivity ads = host.launch(AdsActivity.class, new Intent());
        host.tap(ads.binding.imageView);
        assertEquals("market://details?id=com.example.two", host.outside.get(0).getDataString());
        // The queue wraps round at its end.
        assertEquals(0, config.appIndex);
        host.tap(ads.binding.closeButton);
        assertTrue(ads.isFinishing());
    }

    @Test
    public void failedBannerFallsBackToAPopularApp() throws Exception {
        MainActivity main = startMain();
        AdConfig config = AdConfig.getInstance();
        config.popularApps.add(promoted("com.example.popular"));
        // With a unit id set, the banner load fails in the test, and the fallback puts the popular
        // app's image into the frame as its first child.
        config.bannerAdUnitId = "banner";
        FrameLayout frame = new FrameLayout(main);
        AdManager.getInstance().showBannerAd(main, frame, true);
        host.pass(100);
        ImageView banner = (ImageView) frame.getChildAt(0);
        host.tap(banner);
        assertEquals("market://details?id=com.example.popular", host.outside.get(0).getDataString());
    }

    @Test
    public void dayUnlocksAreReadBackOnTheNextStart() throws Exception {
        serve(ACCOUNT);
        MainActivity main = signIn("me");
        host.tap(main.homeFragment.binding.unfollowerLinear);
        finishVideo(main);
        // The stored value is only the day of the month from Calendar.DATE, for example 14 on the
        // 14th.
        assertEquals(Calendar.getInstance().get(Calendar.DATE), App.prefs.getInt("UNFOLLOWER", 0));

        // The next start of the app reads the stored day back.
        AdConfig.instance = null;
        startMain();
        // The reloaded config turns the reward back on from the stored day, but interstitialShown
        // starts false again.
        assertTrue(AdConfig.getInstance().rewardEnabled);
        assertFalse(AdConfig.getInstance().interstitialShown);
    }
}
