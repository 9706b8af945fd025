/*
 * Process-wide singleton, created on first use, that holds mutable shared state. It keeps the
 * screen metrics and typeface, five boolean flags and adReady, four ad unit ids, and three
 * promoted-app lists with their queue indexes. It also holds the current InterstitialAd results.
 * Besides that it offers a connectivity check and applies the font recursively over a view tree.
 */
package app.download;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.common.ads.InterstitialAd;

import com.bralario.ads.App;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Shared state of one run: the screen size and font, the day-unlock flags, the ad setup loaded by
 * ConfigLoader and the data holder of the signed-in account.
 */
public class AdConfig {
    /**
     * Public and not final, so any code can replace or clear the shared instance.
     */
    public static AdConfig instance;

    public int width;
    public int height;
    public Typeface typeface;

    // Day-unlock flags: lost followers, best followers, not following back, ghost followers and
    // secret admirers / best friends.
    public boolean interstitialShown;
    public boolean interstitialLoaded;
    public boolean rewardEnabled;
    public boolean nativeEnabled;
    public boolean bannerEnabled;

    // Set once a native ad is loaded and ready to show.
    public boolean adReady;

    // "0" means no ad unit.
    public String bannerAdUnitId = "0";
    /**
     * All four ids start as "0" until something assigns them.
     */
    public String interstitialAdUnitId = "0";
    public String nativeAdUnitId = "0";
    public String rewardAdUnitId = "0";

    // Promoted apps: full-screen ads, slides and image banners, each with its queue index.
    public ArrayList<App> appList = new ArrayList<>();
    public ArrayList<App> featuredApps = new ArrayList<>();
    public ArrayList<App> popularApps = new ArrayList<>();
    /**
     * Each index picks the current item of the list in the same order above; ImageClickListener
     * reads appIndex and has the manager advance it.
     */
    public int appIndex;
    public int featuredIndex;
    public int popularIndex;

    // Results of the signed-in account; MainActivity makes a fresh one for every load.
    public InterstitialAd interstitialAd;

    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case is reported
        // as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void applyToolbarFont(Toolbar toolbar) {
        applyFont(toolbar);
    }

    public void applyTabFont(TabLayout tabLayout) {
        applyFont(tabLayout);
    }

    // Sets the app's font on every text view below the given view.
    public final void applyFont(View view) {
        // A TextView gets the font and is not descended into; Button and EditText extend TextView,
        // so they get it too.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recurses into every child, so text nested at any depth inside a toolbar or tab strip
            // is reached.
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFont(group.getChildAt(i));
            }
        }
    }
}
