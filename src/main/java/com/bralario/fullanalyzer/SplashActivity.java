/*
 * Fills the shared AdConfig singleton that later screens size themselves from: screen pixels, the
 * typeface from text.otf, and five feature flags. It then initializes the ad SDKs, starts
 * ConfigLoader when online and posts SplashUiPoster after 2500 ms. ConfigLoader reports to
 * onLoaded, which marks ads ready, starts ad loading for non-premium users and begins image
 * downloads. It moves on to MainActivity only if splashDone is already true.
 */
package com.bralario.fullanalyzer;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.task.ConfigLoader;
import ads.AdManager;
import app.download.AdConfig;
import app.download.ImageDownloadTask;
import app.ui3.SplashExitListener;
import app.ui3.SplashUiPoster;
import app.ui.binding.SplashBaseBinding;

import ads.response.client.Cla;

import com.bralario.app.App;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.e_2;

import java.util.Calendar;

@SuppressWarnings("all")
public class SplashActivity extends AppCompatActivity implements ConfigLoader.Listener {
	
	public SplashBaseBinding binding;
	public AdConfig config = AdConfig.getInstance();
	public boolean adReady = false;
	public boolean splashDone = false;
	
	public static void callShowNoInternetDialog(SplashActivity activity) {
		activity.showNoInternetDialog();
	}
	
	/**
	 * Back is swallowed while the splash is showing.
	 */
	@Override
	public void onBackPressed() {
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// ProActivity divides these by 720 and 1280 for its layout, so they must be set before any
		// such screen opens.
		config.height = displayMetrics.heightPixels;
		config.width = displayMetrics.widthPixels;
		config.typeface = Typeface.createFromAsset(getAssets(), "text.otf");
		try {
			Cla.c().a(this, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			StartAppSDK.init(this, null, "208807136", false);
			e_2.a_2.a.b();
			StartAppAd.disableSplash();
		} catch (Exception e) {
			e.printStackTrace();
		}
		LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(config.width * 220 / 720, config.width * 220 / 720);
		binding.splashIcon.setLayoutParams(iconParams);
		try {
			// Premium users get all five flags set at once.
			if (App.isPremium()) {
				config.interstitialShown = true;
				config.interstitialLoaded = true;
				config.rewardEnabled = true;
				config.nativeEnabled = true;
				config.bannerEnabled = true;
			} else {
				// Field 5 is Calendar.DAY_OF_MONTH, 1 to 31, so the default 0 never matches. A
				// stored 14 sets its flag only on the 14th of the month.
				int i = Calendar.getInstance().get(5);
				if (i == App.prefs.getInt("FOLLOWERLOST", 0)) {
					config.interstitialShown = true;
				}
				if (i == App.prefs.getInt("BESTFOLLOWER", 0)) {
					config.interstitialLoaded = true;
				}
				if (i == App.prefs.getInt("UNFOLLOWER", 0)) {
					config.rewardEnabled = true;
				}
				if (i == App.prefs.getInt("GHOST", 0)) {
					config.nativeEnabled = true;
				}
				if (i == App.prefs.getInt("SECRET", 0)) {
					config.bannerEnabled = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (config.isNetworkConnected(this)) {
			new ConfigLoader(this, this).execute(new String[0]);
		}
		new Handler().postDelayed(new SplashUiPoster(this), 2500L);
	}
	
	public final void showNoInternetDialog() {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
		// Not cancelable, so only the OK button's SplashExitListener closes it.
		builder.setCancelable(false);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setTitle("No Internet Connection");
		builder.setMessage("Please check your internet connection and try again");
		builder.setPositiveButton("OK", new SplashExitListener(this));
		AlertDialog create = builder.create();
		// The title and message views are looked up after show(), once the dialog has built them;
		// the title id is resolved by name from the android package.
		create.show();
		((TextView) create.findViewById(getResources().getIdentifier("alertTitle", "id", "android"))).setTypeface(config.typeface);
		((TextView) create.findViewById(android.R.id.message)).setTypeface(config.typeface);
		create.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(config.typeface);
	}
	
	@Override
	public void onLoaded(String response) {
		adReady = true;
		if (!App.isPremium()) {
			AdManager.getInstance().startRotation(this);
			AdManager.getInstance().loadNativeAd(this);
			AdManager.getInstance().loadInterstitial(this);
		}
		new ImageDownloadTask(this, config.appList).execute(new String[0]);
		// If splashDone is still false, this call starts nothing and navigation waits for later
		// code.
		if (splashDone) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}
	}
	
	@Override
	public void onError() {
	}
}
