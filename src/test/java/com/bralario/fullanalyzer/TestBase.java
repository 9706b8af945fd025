/*
 * Shared base for the app's Robolectric tests: it resets the AdManager and AdConfig singletons
 * before and after each test. It serves JSON account data over a local InstagramServer, whose base
 * the app reads from the instagram.host property. Its helpers launch the splash until MainActivity
 * shows, sign in, wait for likes and comments to load, and drive the billing and rewarded-video
 * callbacks. All screen work goes through one Host per test.
 */
package com.bralario.fullanalyzer;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import ads.AdManager;
import app.common.ads.InterstitialAd;
import app.download.AdConfig;

import instagram.InstagramServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import start.Host;
import start.Start;

/**
 * Each test starts from a fresh app: the shared config and ad manager are dropped, and the
 * Instagram stand-in, when a test serves data, is stopped afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {
    /**
     * An account, me (1), with two pages of followers (ann, ben, cat, eve) and of following (ann,
     * ben, dan), three posts in two pages, and likes and comments that page too.
     */
    protected static final String ACCOUNT = """
        {"page_size": 2,
         "accounts": [
           {"pk": "1", "username": "me", "full_name": "Me Myself", "profile_pic_url": "/pic/p1.png"},
           {"pk": "2", "username": "ann", "full_name": "Ann Arbor"},
           {"pk": "3", "username": "ben", "full_name": "Ben Bay"},
           {"pk": "4", "username": "cat", "full_name": ""},
           {"pk": "5", "username": "dan", "full_name": "Dan Dale"},
           {"pk": "6", "username": "eve", "full_name": "Eve East"},
           {"pk": "7", "username": "fay", "full_name": "Fay Fern"}],
         "follows": [["2", "1"], ["3", "1"], ["4", "1"], ["6", "1"], ["1", "2"], ["1", "3"], ["1", "5"]],
         "blocks": [],
         "posts": [
           {"id": "100", "owner": "1", "taken_at": 1700000000, "image": "/pic/m100.png", "likes": ["2", "3", "4"],
            "comments": [{"user": "2", "text": "a"}, {"user": "2", "text": "b"}, {"user": "5", "text": "c"}]},
           {"id": "101", "owner": "1", "taken_at": 1700100000, "image": "/pic/m101.png", "likes": ["2", "5"],
            "comments": [{"user": "3", "text": "d"}]},
           {"id": "102", "owner": "1", "taken_at": 1700200000, "image": "/pic/m102.png", "likes": [], "comments": []}]}
        """;

    /**
     * JUnit makes a new instance for each test, so each test gets its own Host and no screens or
     * outside intents carry over.
     */
    protected final Host host = new Host();
    protected InstagramServer server;
    /**
     * The temp JSON file the server reads, kept so that later serve calls rewrite the same file.
     */
    protected File data;

    @Before
    public void freshApp() {
        // A rotation timer from an earlier test is cancelled first, since dropping the instance
        // alone would leave it running.
        if (AdManager.instance != null && AdManager.instance.rotationTimer != null) {
            AdManager.instance.rotationTimer.cancel();
        }
        AdManager.instance = null;
        AdConfig.instance = null;
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so no later test points the app at a
        // server that is gone; freshApp then resets the singletons again.
        System.clearProperty("instagram.host");
        if (server != null) {
            server.stop();
        }
        freshApp();
    }

    // Serves the given data on the Instagram stand-in, or rewrites what it serves.
    protected void serve(String json) throws IOException {
        if (data == null) {
            // Created once per test and deleted when the JVM exits.
            data = File.createTempFile("instagram", ".json");
            data.deleteOnExit();
        }
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        if (server == null) {
            server = InstagramServer.start(data);
            // The app finds the server through this property, so it has to be set before the app
            // makes any request.
            System.setProperty("instagram.host", server.base());
        }
    }

    protected MainActivity startMain() {
        host.launch(SplashActivity.class, new Intent());
        // The 3000 ms is looper time, while the 10000 ms limit of the wait below is real time.
        host.pass(3000);
        // The splash goes on once the ad setup has loaded in the background.
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 10000));
        return (MainActivity) host.top();
    }

    protected MainActivity signIn(String username) {
        MainActivity main = startMain();
        // Start.signIn drives the Login menu item and the session cookie; waitLoaded then blocks
        // until both lists are in.
        Start.signIn(host, main, server, username);
        waitLoaded();
        return main;
    }

    protected void waitLoaded() {
        // Waits up to 30 s of real time for both flags, then passes 500 ms of looper time so the
        // screens show the loaded data.
        assertTrue(host.waitFor(() -> holder().likesLoaded && holder().commentsLoaded, 30000));
        host.pass(500);
    }

    /**
     * The test's own call that makes the billing stand-in report a purchase of PRO to the open
     * ProActivity; nothing in the app does.
     */
    protected void buyPro() {
        // The broadcast is sent from whichever activity is on top; RESPONSE_CODE 0 is billing's
        // success code, and the purchase data names the product and token.
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        intent.putExtra("RESPONSE_CODE", 0);
        intent.putExtra("INAPP_PURCHASE_DATA", "{\"productId\": \"sku_insta\", \"purchaseToken\": \"t\", \"acknowledged\": true}");
        host.top().sendBroadcast(intent);
        host.pass(100);
    }

    // Unity's callback when the rewarded video was watched to its end.
    protected void finishVideo(MainActivity main) {
        // Calls MainActivity's listener directly with COMPLETED; the 100 ms pass lets the unlock
        // and any screen change follow.
        main.onUnityAdsFinish("rewardedVideo", com.unity3d.ads.UnityAds.FinishState.COMPLETED);
        host.pass(100);
    }

    protected static java.util.List<String> names(java.util.List<com.bralario.data.Users> users) {
        // Usernames in list order, for comparing against adapter contents.
        java.util.List<String> names = new java.util.ArrayList<>();
        for (com.bralario.data.Users user : users) {
            names.add(user.getUsername());
        }
        return names;
    }

    protected static InterstitialAd holder() {
        // Read fresh on each call, so waits see the holder the app sets after sign-in rather than
        // one captured earlier.
        return AdConfig.getInstance().interstitialAd;
    }
}
