/*
 * Gives static access to one private preferences file named after the package.
 * Application.onCreate opens that file and a single shared editor, so every getter here needs
 * onCreate to have run first. Premium, ad-free and ads-enabled all come from the one "PREMIUM"
 * flag, which is false by default. Ad-free therefore always equals premium, and ads-enabled is
 * always its opposite.
 */
package com.bralario.app;

import android.content.SharedPreferences;

/**
 * The stored settings that the whole app reads, the login among them. Its nested Application,
 * named in the manifest, opens them when the app starts; App itself cannot be the application,
 * because Context has an instance getUserId() that the static one here would clash with.
 */
public class App {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static class Application extends android.app.Application {
        @Override
        public void onCreate() {
            super.onCreate();
            prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            editor = prefs.edit();
        }
    }

    public static boolean isPremium() {
        return prefs.getBoolean("PREMIUM", false);
    }

    public static boolean isAdFree() {
        return isPremium();
    }

    public static boolean isAdsEnabled() {
        return !isPremium();
    }

    // An empty user id means nobody is signed in.
    public static String getUserId() {
        return prefs.getString("UserId", "");
    }

    // The session cookie of the signed-in user.
    public static String getSession() {
        return prefs.getString("Cookie", "");
    }
}
