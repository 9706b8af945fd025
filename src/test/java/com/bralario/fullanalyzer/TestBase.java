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
    protected final Host host = new Host();
    protected InstagramServer server;
    protected File data;

    @Before
    public void freshApp() {
        if (AdManager.instance != null && AdManager.instance.rotationTimer != null) {
            AdManager.instance.rotationTimer.cancel();
        }
        AdManager.instance = null;
        AdConfig.instance = null;
    }

    @After
    public void stopServer() {
        System.clearProperty("instagram.host");
        if (server != null) {
            server.stop();
        }
        freshApp();
    }

    // Serves the given data on the Instagram stand-in, or rewrites what it serves.
    protected void serve(String json) throws IOException {
        if (data == null) {
            data = File.createTempFile("instagram", ".json");
            data.deleteOnExit();
        }
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        if (server == null) {
            server = InstagramServer.start(data);
            System.setProperty("instagram.host", server.base());
        }
    }

    protected MainActivity startMain() {
        host.launch(SplashActivity.class, new Intent());
        host.pass(3000);
        return (MainActivity) host.top();
    }

    protected MainActivity signIn(String username) {
        MainActivity main = startMain();
        Start.signIn(host, main, server, username);
        waitLoaded();
        return main;
    }

    protected void waitLoaded() {
        assertTrue(host.waitFor(() -> holder().likesLoaded && holder().commentsLoaded, 30000));
        host.pass(500);
    }

    protected static InterstitialAd holder() {
        return AdConfig.getInstance().interstitialAd;
    }
}
