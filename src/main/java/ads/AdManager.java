package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.util.Preconditions;

import ads.response.client.Cka;
import ads.response.client.Wja;
import ads.response.client.Yb;
import ads.response.client.df;
import ads.response.client.hc;
import ads.response.client.uka;

import com.bralario.app.App;
import app.download.AdConfig;
import com.bralario.fullanalyzer.AdsActivity;
import com.bralario.fullanalyzer.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.zzadz;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds ad state for the app through one shared instance. Every successful show path calls
 * startCooldown, which clears adsEnabled. In this class only maybeShowAd reads adsEnabled, so
 * calling a show method directly skips the cooldown check.
 */
public class AdManager {
	public  CountDownTimer             cooldownTimer     = null;
	public  InterstitialAd             interstitialAd    = null;
	public  UnifiedNativeAd            nativeAd          = null;
	public  AdConfig                   config            = AdConfig.getInstance();
	public  boolean                    adsEnabled        = true;
	public  Timer                      rotationTimer;
	public  static AdManager instance;

	public AdManager() {

	}

	/**
	 * If an instance is not already created, create one
	 * Return the instance of the object
	 * 
	 * @return the shared instance
	 */
	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}

		return instance;
	}

	/**
	 * Show a random ad from Google, StartApp or AdsActivity
	 * 
	 * @param activity
	 */
	public void showRandomAd(Activity activity) {
		// Two out of three calls try the chain interstitial, then AdsActivity, then StartApp. The
		// rest go straight to StartApp. showAdsActivity adds its own one-in-three skip, so it is
		// not always reached.
		try {
			// pick the ad to show
			int adChoice = new Random().nextInt(3);

			// try the interstitial first
			if (adChoice >= 1) {
				// try the interstitial
				boolean result = showInterstitial(activity);

				// ad not shown
				if (!result) {
					// try Ads Activity
					result = showAdsActivity(activity);

					// ad not shown
					if (!result) {
						// show Start App
						showStartAppAd(activity);
					}
				}
			} else {
				// try Start App
				showStartAppAd(activity);
			}
		} catch (Exception e) {
			// Failures are only logged, so a caller cannot tell whether any ad was shown.
			e.printStackTrace();
		}
	}

	/**
	 * Show a video ad if one is ready, otherwise a StartApp ad
	 * 
	 * @param activity
	 */
	public void showStartAppAd(Activity activity) {
		try {
			// select the ad to show
			int adChoice = new Random().nextInt(2);

			// try a video ad
			if (adChoice == 0) {
				// Half of the calls check whether a "video" ad is ready. Both branches start the
				// cooldown without checking whether StartAppAd.showAd displayed anything.
				boolean result = c.i.a.a.d_2.b("video");

				// if video is loaded
				if (result) {
					// show video interstitial
					c.i.a.a.d_2.a(activity, "video");

					// start cooldown period
					startCooldown();
				}
				// if video is not loaded
				else {
					// show StartApp ad
					StartAppAd.showAd(activity);

					// start cooldown period
					startCooldown();
				}
			}
			// show StartApp ad
			else {
				// show StartApp ad
				StartAppAd.showAd(activity);

				// start cooldown period
				startCooldown();
			}
		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
	}

	/**
	 * Load an interstitial ad from the determined ad unit id
	 */
	public void loadInterstitial(Context context) {
		// if ads are disabled
		if (App.isAdFree()) {
			return;
		}

		// if no ad unit ID is set
		if (config.interstitialAdUnitId.equals("0")) {
			return;
		}

		try {
			String adUnitId = config.interstitialAdUnitId;

			// create new interstatial
			interstitialAd = new InterstitialAd(context);

			// set the ad unit id
			interstitialAd.setAdUnitId(adUnitId);

			// build the request and load the ad
			c.e.b.b.a.e_2 adRequest = new c.e.b.b.a.e_2.a_2().a();
			interstitialAd.a.a(adRequest.a);

			//set the ad listener
			interstitialAd.setAdListener(new AdLoadListener(this,context));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Load a native ad from the determine ad unit id
	 */
	public void loadNativeAd(Context context) {
		// if ads are disabled
		if (App.isAdFree()) {
			return;
		}

		// if no ad unit ID is set
		if (config.nativeAdUnitId.equals("0")) {
			return;
		}

		String adUnitId = config.nativeAdUnitId;
		Preconditions.checkNotNull(context, "context cannot be null");

		// Each RemoteException below is logged and the remaining steps still run, so a loader may
		// be built without the listener or options that failed.
		Cka loaderBuilder = uka.a.c_4.a(context, adUnitId, new df());

		// create the native ad listener
		AdLoadedListener loadedListener = new AdLoadedListener(this);

		try {
			loaderBuilder.a(new hc(loadedListener));
		} catch (RemoteException e) {
			c.e.b.b.d.d.a.b_2.c("Failed to add google native ad listener", e);
		}

		VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
		videoOptionsBuilder.a = true;
		VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);

		NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
		optionsBuilder.e = videoOptions;
		NativeAdOptions options = optionsBuilder.build();

		// set the native ad options
		try {
			loaderBuilder.a(new zzadz(options));
		} catch (RemoteException e) {
			c.e.b.b.d.d.a.b_2.c("Failed to specify native ad options", e);
		}

		AdListener adListener = new AdListener();

		try {
			loaderBuilder.a(new Wja(adListener));
		} catch (RemoteException e) {
			c.e.b.b.d.d.a.b_2.c("Failed to set AdListener.", e);
		}

		AdLoader adLoader = null;
		try {
			adLoader = new AdLoader(context, loaderBuilder.Ya());
		} catch (RemoteException e) {
			c.e.b.b.d.d.a.b_2.b("Failed to build AdLoader.", e);
		}

		c.e.b.b.a.e_2 adRequest = new c.e.b.b.a.e_2.a_2().a();

		if (adLoader != null)
			adLoader.loadAd(adRequest);
	}

	/**
	 * Show an AdsActivity if apps have been loaded
	 * 
	 * @param activity
	 * @return true if the activity was started
	 */
	public boolean showAdsActivity(Activity activity) {
		// pick an ad to show
		int adChoice = new Random().nextInt(3);

		// skip one time in three
		if (adChoice == 0) {
			return false;
		}

		// if any apps have been loaded
		if (config.appList != null && config.appList.size() > 0) {
			// show ads activity
			activity.startActivity(new Intent(activity, AdsActivity.class));

			// start the cooldown
			startCooldown();

			return true;
		}

		return false;
	}

	/**
	 * Start the repeating refresh timer
	 * 
	 * @param context
	 */
	public void startRotation(Context context) {
		// Cancels the previous timer so repeated calls never leave two RefreshTasks running.
		try {
			// cancel the timer
			if (rotationTimer != null) {
				// cancel the timer
				rotationTimer.cancel();

				// destroy timer
				rotationTimer = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// create new timer
		rotationTimer = new Timer();

		// create timer task
		TimerTask task = new RefreshTask(this,context);

		// schedule the repeated updates every 30 seconds after a 1 second delay
		rotationTimer.scheduleAtFixedRate(task, 1000, 30000);
	}

	/**
	 * Shows an ad on half of the calls at most, and only while adsEnabled is set. With
	 * randomOption false, a third of those calls take the AdsActivity/StartApp chain and the rest
	 * go to showRandomAd. For example, the AdsActivity chain runs with odds 1/2 * 1/3 * 2/3 = 1/9
	 * per call.
	 */
	public void maybeShowAd(Activity activity, boolean randomOption) {
		// if ads are disabled
		if (App.isAdFree()) {
			return;
		}

		// if ads are enabled and a random number was divisible by 2
		if (adsEnabled && new Random().nextInt(2) == 0) {
			// if we are doing a random options
			if (randomOption) {
				showRandomAd(activity);
			} else {
				// find out which ad to show
				int adChoice = new Random().nextInt(3);

				// should we show an ad
				if (adChoice == 1) {
					try {
						int showStartAppInterstitial = new Random().nextInt(3);

						// try the Ads Activity first
						if (showStartAppInterstitial >= 1) {
							// pick an ad to show
							boolean result = showAdsActivity(activity);

							// ad not shown
							if (!result) {
								// show an interstitial
								showStartAppAd(activity);
							}
						} else {
							// show an interstitial
							showStartAppAd(activity);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					showRandomAd(activity);
				}
			}
		}
	}

	/**
	 * Show an interstitial ad
	 */
	public boolean showInterstitial(Activity activity) {
		// if no ad unit id has been specified
		if (config.interstitialAdUnitId.equals("0")) {
			return false;
		}

		// Returns false when nothing was shown so callers can fall back. A load started here can
		// only be shown by a later call.
		boolean loaded = false;

		try {
			// if the interstitial exists and is loaded
			if (interstitialAd != null && interstitialAd.a.b()) {
				// show the interstitial
				interstitialAd.a.c();

				loaded = true;

				// start the cooldown
				startCooldown();
			} else {
				// try to load the interstitial
				loadInterstitial(activity);
			}
		} catch (Exception e) {
			// try to load the interstitial
			loadInterstitial(activity);

			e.printStackTrace();
		}

		return loaded;
	}

	/**
	 * Start the cooldown period
	 */
	public void startCooldown() {
		// Cancels any running cooldown so only one timer can clear or restore the flag at a time.
		// Calling again restarts the full period.
		try {
			// stop the old timer
			if (cooldownTimer != null) {
				cooldownTimer.cancel();
				cooldownTimer = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// don't show any more ads
		adsEnabled = false;

		// create a new timer
		cooldownTimer = new TimeoutTimer(this,40000, 1000);

		// start the cooldown timer
		cooldownTimer.start();
	}

	/**
	 * Advance the queue index, reset if it overflows
	 */
	public void advanceQueueIndex() {
		// increment to the next index
		config.appIndex++;

		// if it reached the end of the list, reset the value
		if (config.appIndex >= config.appList.size()) {
			config.appIndex = 0;
		}
	}

	/**
	 * Advance to the next featured image and show it in the given view
	 * 
	 * @param context
	 * @param imageView
	 */
	public void showNextSlide(Context context, ImageView imageView) {
		// increment to the next index
		config.featuredIndex++;

		// if it reached the end of the list, reset the value
		if (config.featuredIndex >= config.featuredApps.size()) {
			config.featuredIndex = 0;
		}

		try {
			// The index is copied so the click listener keeps the slide shown here even after
			// featuredIndex moves on. An empty featuredApps throws on get, the exception is
			// caught, and the view is left unchanged.
			final int index = config.featuredIndex;

			Glide.with(context).load(config.featuredApps.get(index).getImage())
					.into(imageView);

			// add the on click listener
			imageView.setOnClickListener(new SlideClickListener(this,index, context));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Show the ad banner based on the ad unit id passed
	 * 
	 * @param context
	 * @param bannerView
	 * @param addWatermark unused
	 */
	public void showBannerAd(final Context context, FrameLayout bannerView,
			boolean addWatermark) {

		// if ads are disabled
		if (App.isAdFree()) {
			return;
		}

		// if no ad unit ID is set or it is the default
		if (config.bannerAdUnitId.equals("0")) {
			// Without an ad unit ID, the popular-apps image banner is shown in its place.
			showImageBanner(context, bannerView);
			return;
		}

		String adUnitId = config.bannerAdUnitId;

		// Clears earlier banners so repeated calls do not stack views.
		bannerView.removeAllViews();

		AdView adBanner = new AdView(context);

		// set the ad unit id
		adBanner.setAdUnitId(adUnitId);

		adBanner.setAdSize(AdSize.SMART_BANNER);

		// add the adunit id and size to the FrameLayout
		bannerView.addView(adBanner,
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER));

		// Create an ad request.
		c.e.b.b.a.e_2 adRequest = new c.e.b.b.a.e_2.a_2().a();

		// start loading ads here
		adBanner.loadAd(adRequest);

		adBanner.setAdListener(new AdFailedListener(this,context, bannerView));
	}

	/**
	 * Show a native ad in the given context, FrameLayout and layout id
	 * 
	 * @param context
	 * @param adFrame
	 * @param resourceInt
	 */
	public void populateNativeAd(Context context, FrameLayout adFrame,
			int resourceInt) {

		// if ads are disabled
		if (App.isAdFree()) {
			return;
		}

		try {
			// remove the old views
			adFrame.removeAllViews();

			// When no native ad is loaded, the frame stays empty because removeAllViews already
			// ran.
			if (nativeAd != null) {
				// create ad view
				UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater
						.from(context).inflate(resourceInt, null);

				ImageView ad_icon = ((ImageView) adView
						.findViewById(R.id.ad_icon));
				TextView ad_headline = ((TextView) adView
						.findViewById(R.id.ad_headline));
				TextView ad_body = ((TextView) adView.findViewById(R.id.ad_body));
				RatingBar ad_stars = ((AppCompatRatingBar) adView
						.findViewById(R.id.ad_stars));
				TextView ad_price = ((TextView) adView.findViewById(R.id.ad_price));
				TextView ad_advertiser = ((TextView) adView
						.findViewById(R.id.ad_advertiser));
				TextView ad_store = ((TextView) adView.findViewById(R.id.ad_store));
				Button ad_call_to_action = ((Button) adView
						.findViewById(R.id.ad_call_to_action));
				MediaView ad_media = ((MediaView) adView
						.findViewById(R.id.ad_media));

				ad_headline.setTypeface(config.typeface);
				ad_body.setTypeface(config.typeface);
				ad_price.setTypeface(config.typeface);
				ad_call_to_action.setTypeface(config.typeface);
				ad_advertiser.setTypeface(config.typeface);
				ad_store.setTypeface(config.typeface);

				// layout for google ad list
				if (resourceInt == R.layout.googe_ad_list) {
					// Sizes scale from a 720x1280 reference using integer math. For example, width
					// 1000 gives 28000 / 720 = 38 px, not 38.9.
					ad_headline.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							28 * config.width / 720);

					// For example, height 1920 gives 100 * 1920 / 1280 = 150 px per side.
					int imageViewSize = 100 * config.height / 1280;

					LinearLayout.LayoutParams imageFrameParams = new LinearLayout.LayoutParams(
							imageViewSize, imageViewSize);

					imageFrameParams.leftMargin = 22 * config.width / 720;
					imageFrameParams.rightMargin = 30 * config.width / 720;

					(adView.findViewById(R.id.image_frame))
							.setLayoutParams(imageFrameParams);
				}

				// layout for google ad list post
				else if (resourceInt == R.layout.googe_ad_list_post) {
					int iconSize = 10 * config.width / 720;

					((TextView) adView.findViewById(R.id.ad))
							.setTypeface(config.typeface);

					((TextView) adView.findViewById(R.id.ad))
							.setTextSize(TypedValue.COMPLEX_UNIT_PX,
									10 * config.width / 720);

					// The frame takes its width from height and its margins from width, so its
					// proportions change with the aspect ratio.
					int imageViewSize = 150 * config.height / 1280;

					LinearLayout.LayoutParams imageFrameParams = new LinearLayout.LayoutParams(
							imageViewSize, LinearLayout.LayoutParams.MATCH_PARENT);

					imageFrameParams.leftMargin = 5 * config.width / 720;
					imageFrameParams.rightMargin = 5 * config.width / 720;
					imageFrameParams.topMargin = 5 * config.width / 720;
					imageFrameParams.bottomMargin = 5 * config.width / 720;

					(((FrameLayout) adView.findViewById(R.id.image_frame)))
							.setLayoutParams(imageFrameParams);

					// Rounds to 0 on screens narrower than 720 px.
					int padding = 1 * config.width / 720;

					(((FrameLayout) adView.findViewById(R.id.image_frame)))
							.setPadding(padding, padding, padding, padding);

					int adIconSize = 60 * config.height / 1280;

					LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
							adIconSize, adIconSize);

					imageParams.rightMargin = 10 * config.width / 720;

					adView.findViewById(R.id.ad_icon).setLayoutParams(
							imageParams);
				}

				// add the ad view to the ad frame
				adFrame.addView(adView);

				// set the media view
				adView.setMediaView(ad_media);

				// Set other ad assets.
				adView.setHeadlineView(ad_headline);
				adView.setBodyView(ad_body);
				adView.setCallToActionView(ad_call_to_action);
				adView.setIconView(ad_icon);
				adView.setPriceView(ad_price);
				adView.setStarRatingView(ad_stars);
				adView.setAdvertiserView(ad_advertiser);
				adView.setStoreView(ad_store);

				// Set media view.
				ad_media.setMediaContent(nativeAd.getMediaContent());

				// populate all of the content views
				ad_headline.setText(nativeAd.getHeadline());
				ad_body.setText(nativeAd.getBody());
				ad_call_to_action.setText(nativeAd.getCallToAction());

				// if the ad has no icon
				if (((Yb) nativeAd).c_4 == null) {
					ad_icon.setVisibility(View.GONE);

					// show the media player
					if (resourceInt == R.layout.googe_ad_list) {
						ad_media.setVisibility(View.VISIBLE);
					}
				} else {
					try {
						ad_icon.setImageDrawable(((Yb) nativeAd).c_4.b);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// set the price
				if (nativeAd.getPrice() == null) {
					ad_price.setVisibility(View.GONE);
				} else {
					ad_price.setVisibility(View.VISIBLE);

					// set the price text
					ad_price.setText(nativeAd.getPrice());
				}

				// set the star rating
				if (nativeAd.getStarRating() == null) {
					ad_stars.setVisibility(View.GONE);
				} else {
					ad_stars.setRating(nativeAd.getStarRating().floatValue());

					ad_stars.setVisibility(View.VISIBLE);
				}

				// set the advertiser
				if (nativeAd.getAdvertiser() == null) {
					ad_advertiser.setVisibility(View.GONE);
				} else {
					// The concatenation turns the value into a String for setText.
					ad_advertiser.setText("" + nativeAd.getAdvertiser());

					ad_advertiser.setVisibility(View.VISIBLE);
				}

				// set the store name
				if (nativeAd.getStore() == null) {
					ad_store.setVisibility(View.GONE);
				} else {
					ad_store.setText("" + nativeAd.getStore());

					ad_store.setVisibility(View.VISIBLE);
				}

				// The list layout always hides the advertiser and store, overriding the visibility
				// set just above.
				if (resourceInt == R.layout.googe_ad_list) {
					ad_advertiser.setVisibility(View.GONE);
					ad_store.setVisibility(View.GONE);
				}

				// assign nativeAd to NativeAdView
				adView.setNativeAd(nativeAd);

				VideoController vc = nativeAd.getVideoController();

				// attach the video callback if the ad has video
				if (vc.hasVideoContent()) {
					vc.setVideoLifecycleCallbacks(new AdCallback(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Show the given image on the given view and attach a click listener to it
	 * 
	 * @param adImage
	 * @param activity
	 */
	public void showImageAd(ImageView adImage, Activity activity) {
		try {
			// Uses the current appIndex without advancing it; advanceQueueIndex moves it.
			Glide.with(activity).load(new File(
					config.appList.get(config.appIndex).getImage()))
					.into(adImage);

			// add the on click listener
			adImage.setOnClickListener(new ImageClickListener(this,activity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Show an image based banner given the details
	 * 
	 * @param adContext
	 * @param adFrame
	 */
	public void showImageBanner(Context adContext, FrameLayout adFrame) {
		try {
			// increment to the next index
			config.popularIndex++;

			// if it reached the end of the list, reset the value
			if (config.popularIndex >= config.popularApps.size()) {
				config.popularIndex = 0;
			}

			// remove old views
			adFrame.removeAllViews();

			// create new imageview
			ImageView adImage = new ImageView(adContext);

			// add the imageview to the frame
			adFrame.addView(adImage);

			// load the image into the view
			loadImageIntoView(adContext, adImage);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Load an image into the specified view based on the determined position
	 * 
	 * @param context
	 * @param adImage
	 */
	public void loadImageIntoView(Context context, ImageView adImage) {
		// if there are apps to show
		if (config.popularApps.size() > 0) {
			int bannerWidth = config.width;
			// Keeps a 6:1 banner. For example, a width of 1080 gives 120 * 1080 / 720 = 180 px.
			int bannerHeight = 120 * config.width / 720;

			// create the parameters
			FrameLayout.LayoutParams parameters = new FrameLayout.LayoutParams(
					bannerWidth, bannerHeight);

			// set the width and height of the ad image view
			adImage.setLayoutParams(parameters);

			// get the index
			final int index = config.popularIndex;

			Glide.with(context).load(config.popularApps.get(index).getImage())
					.into(adImage);

			// add the on click listener
			adImage.setOnClickListener(new StoreClickListener(this,index, context));
		}
	}
}
