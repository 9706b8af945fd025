/*
 * Offers two ways out of the free tier: buying one in-app product or watching a rewarded video.
 * onCreate sizes both buttons from the screen metrics in the shared AdConfig. Unless the WHAT
 * extra is 102, it also preloads two rewarded-video sources. It then starts a billing connection
 * that reports to ProBillingListener, and the callback classes reach back in through the static
 * accessors. Tapping the product launches the purchase flow, and purchase results arrive in
 * a(...). Any owned matching product reaches grantPremium, which stores PREMIUM and finishes with
 * result 124, while a finished video finishes with RESULT_OK.
 */
package com.bralario.fullanalyzer;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui2.LoaderDialog;
import ads.AdManager;
import app.download.AdConfig;
import app.ui3.ProAdCallback;
import app.ui3.ProBillingListener;
import app.ui3.ProBillingSetupListener;
import app.ui3.ProCountdownTimer;
import app.ui3.ProMessageHandler;
import app.ui3.ProOwnedItemsListener;
import app.ui3.ProPurchasesListener;
import app.ui.binding.ProToolbarBindingBase;

import c.b.a.a.B;
import c.b.a.a.C;
import c.b.a.a.D;
import c.b.a.a.G;
import c.b.a.a.H;
import c.b.a.a.e_2;
import c.b.a.a.f_2;
import c.b.a.a.h;
import c.b.a.a.i;
import c.b.a.a.k;
import c.b.a.a.l;
import c.b.a.a.o;
import c.b.a.a.p;
import c.b.a.a.r;
import c.b.a.a.s;
import c.b.a.a.z;

import c.e.b.b.a.j.c_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.bralario.app.App;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.VideoListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

@SuppressWarnings("all")
public class ProActivity extends AppCompatActivity implements VideoListener, View.OnClickListener, G {
	
	/**
	 * Static so callback code can reach it; each onCreate replaces it with one bound to the newest
	 * instance.
	 */
	public static Handler handler;
	public ProToolbarBindingBase binding;
	public AdConfig config = AdConfig.getInstance();
	public c.e.b.b.a.j.b_2 rewardedVideoAd;
	public CountDownTimer countDownTimer;
	public c_2 adListener = new ProAdCallback(this);
	public LoaderDialog interstitialHelper;
	public int retryCount = 0;
	/**
	 * Read from the launching intent's WHAT extra; 102 hides the video option and skips ad setup.
	 */
	public int what = 0;
	public StartAppAd startAppAd;
	/**
	 * Not assigned in this class; onClick passes it as the product to buy, and while it is null
	 * the flow stops at the null-SKU check.
	 */
	public H purchaseInfo;
	public f_2 billingClient;
	/**
	 * Compared with each purchase's productId, and the only item requested in querySkuDetails.
	 */
	public String sku = "sku_insta";
	
	// Accessors used by the callback classes
	public static boolean callShowAd(ProActivity activity) {
		return activity.showAd();
	}
	
	public static void callCancelTimer(ProActivity activity) {
		activity.cancelTimer();
	}
	
	public static void callLoadAd(ProActivity activity) {
		activity.loadAd();
	}
	
	public static void callQuerySkuDetails(ProActivity activity) {
		activity.querySkuDetails();
	}
	
	/**
	 * Asks the billing client for owned "inapp" items. Every outcome is delivered to
	 * ProOwnedItemsListener rather than returned, so callers get nothing synchronously. That
	 * includes a client that is not ready and a submission that returns null, which reports
	 * client.a() at once.
	 */
	public static void queryPurchases(ProActivity activity) {
		f_2 billingClient = activity.billingClient;
		ProOwnedItemsListener ownedItemsListener = new ProOwnedItemsListener(activity);
		c.b.a.a.x client = (c.b.a.a.x) billingClient;
		if (!client.b()) {
			ownedItemsListener.a(C.n, null);
		} else if (client.a(new k(client, "inapp", ownedItemsListener), 30000L, new l(client, ownedItemsListener)) == null) {
			ownedItemsListener.a(client.a(), null);
		}
	}
	
	public static void callGrantPremium(ProActivity activity) {
		activity.grantPremium();
	}
	
	/**
	 * Receives results from the billing client built in onCreate with this as listener. Only a
	 * zero code with a non-null list is processed; anything else is ignored. Each purchase whose
	 * productId equals sku grants premium, then is acknowledged if its acknowledged field is
	 * false. A missing field defaults to true, so no acknowledgement is attempted. grantPremium
	 * calls finish(), which does not stop this loop, so acknowledgement still runs afterwards.
	 */
	@Override
	public void a(B billingResult, List<D> list) {
		if (billingResult.a == 0 && list != null) {
			for (D purchase : list) {
				if (purchase.c_4.optString("productId").equals(sku)) {
					Toast.makeText(this, "Thank you.", Toast.LENGTH_LONG).show();
					grantPremium();
					if (!purchase.c_4.optBoolean("acknowledged", true)) {
						JSONObject originalJson = purchase.c_4;
						// Prefers the token field and falls back to purchaseToken, so JSON holding
						// only purchaseToken still yields a token.
						String purchaseToken = originalJson.optString("token", originalJson.optString("purchaseToken"));
						c.b.a.a.b_2 acknowledgeParams = new c.b.a.a.b_2(null);
						acknowledgeParams.a = null;
						acknowledgeParams.b = purchaseToken;
						f_2 billingClient = this.billingClient;
						ProBillingSetupListener onConsumeResponseListener = new ProBillingSetupListener(this);
						c.b.a.a.x client = (c.b.a.a.x) billingClient;
						// Each failed precondition reports to the listener and moves on to the
						// next purchase with continue rather than leaving the loop.
						if (!client.b()) {
							onConsumeResponseListener.a(C.n);
							continue;
						}
						if (TextUtils.isEmpty(acknowledgeParams.a())) {
							c.b.a.b.a_2.c("BillingClient", "Please provide a valid purchase token.");
							onConsumeResponseListener.a(C.i);
							continue;
						}
						if (!client.m) {
							onConsumeResponseListener.a(C.b);
							continue;
						}
						// A null return is treated as failure, and the listener is told client.a()
						// directly instead of waiting.
						if (client.a(new o(client, acknowledgeParams, onConsumeResponseListener), 30000L, new p(client, onConsumeResponseListener)) == null) {
							onConsumeResponseListener.a(client.a());
						}
					}
				}
			}
		} else {
			int responseCode = billingResult.a;
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AdManager.getInstance().maybeShowAd(this, true);
	}
	
	@Override
	public void onClick(final View view) {
		if (view == this.binding.proLayout) {
			H purchaseInfo = this.purchaseInfo;
			// Only the product is set and the other fields stay empty, so the extra-params check
			// below is false and hasOldSku is always 0 on this path.
			z flowParams = new z();
			flowParams.a = purchaseInfo;
			flowParams.b = null;
			flowParams.c = null;
			flowParams.d = false;
			flowParams.e = 0;
			flowParams.f = null;
			c.b.a.a.x client = (c.b.a.a.x) billingClient;
			B launchBillingFlow;
			// Every branch in this labeled block assigns launchBillingFlow and passes errors to
			// client.a; break launch skips the final C.m assignment so the error result is kept
			// for the check after the block.
			launch: {
				if (!client.b()) {
					launchBillingFlow = C.n;
					client.a(launchBillingFlow);
				} else {
					H typeDetails = flowParams.a;
					String skuType;
					if (typeDetails == null) {
						skuType = null;
					} else {
						skuType = typeDetails.b.optString("type");
					}
					H skuDetails = flowParams.a;
					String skuId;
					if (skuDetails == null) {
						skuId = null;
					} else {
						skuId = skuDetails.a();
					}
					H details = flowParams.a;
					int hasRewardToken;
					if (details != null && details.b.has("rewardToken")) {
						hasRewardToken = 1;
					} else {
						hasRewardToken = 0;
					}
					// Checks run in a fixed order, so the first missing piece decides the result.
					// While purchaseInfo is null, both skuId and skuType are null and the null-SKU
					// error wins.
					if (skuId == null) {
						c.b.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
						launchBillingFlow = C.k;
						client.a(launchBillingFlow);
					} else if (skuType == null) {
						c.b.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
						launchBillingFlow = C.l;
						client.a(launchBillingFlow);
					} else if (skuType.equals("subs") && !client.j) {
						c.b.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.");
						launchBillingFlow = C.p;
						client.a(launchBillingFlow);
					} else {
						int hasOldSku;
						if (flowParams.b != null) {
							hasOldSku = 1;
						} else {
							hasOldSku = 0;
						}
						if (hasOldSku != 0 && !client.k) {
							c.b.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
							launchBillingFlow = C.q;
							client.a(launchBillingFlow);
						} else if ((!flowParams.d && flowParams.c == null && flowParams.f == null && flowParams.e == 0 ? 0 : 1) != 0 && !client.l) {
							c.b.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
							launchBillingFlow = C.g;
							client.a(launchBillingFlow);
						} else if (hasRewardToken != 0 && !client.l) {
							c.b.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
							launchBillingFlow = C.g;
							client.a(launchBillingFlow);
						} else {
							c.b.a.b.a_2.b("BillingClient", "Constructing buy intent for " + skuId + ", item type: " + skuType);
							Future future;
							// details is non-null here because skuId was non-null, which requires
							// flowParams.a to be set.
							if (client.l) {
								Bundle extraParams = c.b.a.b.a_2.a(flowParams, client.m, client.o, client.b);
								if (!details.b().isEmpty()) {
									extraParams.putString("skuDetailsToken", details.b());
								}
								if (hasRewardToken != 0) {
									extraParams.putString("rewardToken", details.b.optString("rewardToken"));
									int childDirected = client.f;
									if (childDirected != 0) {
										extraParams.putInt("childDirected", childDirected);
									}
									int underAgeOfConsent = client.g;
									if (underAgeOfConsent != 0) {
										extraParams.putInt("underAgeOfConsent", underAgeOfConsent);
									}
								}
								int apiVersion = client.m ? 9 : flowParams.a() ? 7 : 6;
								future = client.a(new r(client, apiVersion, skuId, skuType, extraParams), 5000L, null);
							} else {
								future = hasOldSku != 0 ? client.a(new s(client, flowParams, skuId), 5000L, null)
										: client.a(new c.b.a.a.t(client, skuId, skuType), 5000L, null);
							}
							try {
								// Waits up to 5000 ms on the UI thread for the buy bundle; a
								// slower answer lands in the TimeoutException branch.
								Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
								int responseCode = c.b.a.b.a_2.b(buyBundle, "BillingClient");
								String debugMessage = c.b.a.b.a_2.a(buyBundle, "BillingClient");
								// A non-zero code becomes the result itself, so a bundle reporting
								// 7 leads the check after the block to show the already-purchased
								// message and grant premium.
								if (responseCode != 0) {
									c.b.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
									B.a_2 resultBuilder = B.a();
									resultBuilder.a = responseCode;
									resultBuilder.b = debugMessage;
									launchBillingFlow = resultBuilder.a();
									client.d.a().a(launchBillingFlow, null);
									break launch;
								}
								// The PendingIntent from the bundle is launched through
								// ProxyBillingActivity, with client.q attached as result_receiver.
								Intent intent = new Intent(this, ProxyBillingActivity.class);
								intent.putExtra("result_receiver", client.q);
								intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
								startActivity(intent);
							} catch (TimeoutException | CancellationException exception) {
								c.b.a.b.a_2.c("BillingClient",
										"Time out while launching billing flow: ; for sku: " + skuId + "; try to reconnect");
								launchBillingFlow = C.o;
								client.a(launchBillingFlow);
								break launch;
							} catch (Exception exception) {
								c.b.a.b.a_2.c("BillingClient",
										"Exception while launching billing flow: ; for sku: " + skuId
										+ "; try to reconnect");
								launchBillingFlow = C.n;
								client.a(launchBillingFlow);
								break launch;
							}
							launchBillingFlow = C.m;
						}
					}
				}
			}
			// Only code 7 is acted on here; every other result leaves the screen open.
			if (launchBillingFlow.a == 7) {
				Toast.makeText(this, "You have already purchased this item, Thank you.", Toast.LENGTH_LONG).show();
				grantPremium();
			}
		} else if (view == binding.videoLayout) {
			try {
				// Shows an ad at once if one is ready. Otherwise it opens the loader dialog,
				// resets retryCount to 0 and starts a fresh countdown.
				if (config.isNetworkConnected(this)) {
					if (!showAd()) {
						interstitialHelper.show();
						retryCount = 0;
						startCountdown();
					}
				} else {
					Toast.makeText(this, "No internet available!", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}
	
	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// Fullscreen is requested before setContentView so the layout is inflated into the
		// fullscreen window.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.binding = DataBindingUtil.setContentView(this, R.layout.purchase_activity);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.setSupportActionBar(this.binding.toolbar);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar().setTitle("PRO");
		this.config.applyToolbarFont(this.binding.toolbar);
		// Created before anything in onClick can show it.
		this.interstitialHelper = new LoaderDialog(this);
		AdManager.getInstance().maybeShowAd(this, false);
		// Sizes scale from a 720x1280 reference. On a 1080x1920 screen the buttons come out 972 px
		// wide and 375 px tall, with 22 px margins and the 32/720 text at 48 px. config.width and
		// height must already be filled, as SplashActivity does, or every size becomes 0.
		final int buttonHeight = this.config.height * 250 / 1280;
		final int buttonWidth = this.config.width * 648 / 720;
		final LinearLayout.LayoutParams proLayoutParams = (LinearLayout.LayoutParams) this.binding.proLayout.getLayoutParams();
		proLayoutParams.width = buttonWidth;
		proLayoutParams.height = buttonHeight;
		proLayoutParams.topMargin = this.config.height * 15 / 1280;
		proLayoutParams.bottomMargin = this.config.height * 15 / 1280;
		final LinearLayout.LayoutParams videoLayoutParams = (LinearLayout.LayoutParams) this.binding.videoLayout.getLayoutParams();
		videoLayoutParams.width = buttonWidth;
		videoLayoutParams.height = buttonHeight;
		videoLayoutParams.bottomMargin = this.config.height * 15 / 1280;
		videoLayoutParams.topMargin = this.config.height * 15 / 1280;
		this.binding.pro1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.config.width * 32 / 720);
		this.binding.pro2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.config.width * 40 / 720);
		this.binding.orText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.config.width * 45 / 720);
		this.binding.video1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.config.width * 32 / 720);
		this.binding.video2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.config.width * 40 / 720);
		this.binding.pro1Text.setTypeface(this.config.typeface);
		this.binding.pro2Text.setTypeface(this.config.typeface);
		this.binding.orText.setTypeface(this.config.typeface);
		this.binding.video1Text.setTypeface(this.config.typeface);
		this.binding.video2Text.setTypeface(this.config.typeface);
		this.binding.proLayout.setOnClickListener(this);
		this.binding.videoLayout.setOnClickListener(this);
		handler = new Handler(new ProMessageHandler(this));
		// getExtras() returns null when the intent has no extras, so this screen must be started
		// with a WHAT extra.
		this.what = this.getIntent().getExtras().getInt("WHAT");
		// With 102 the video button and the "or" text are hidden and neither rewarded source is
		// created, leaving rewardedVideoAd and startAppAd null.
		if (this.what == 102) {
			this.binding.orText.setVisibility(View.GONE);
			this.binding.videoLayout.setVisibility(View.GONE);
		} else {
			try {
				// Each source is created in its own try so one failing does not stop the other or
				// the loadAd call.
				this.rewardedVideoAd = new c.e.b.b.a.j.b_2(this, this.config.rewardAdUnitId);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
			try {
				(this.startAppAd = new StartAppAd(this.getApplicationContext())).setVideoListener(this);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
			loadAd();
		}
		this.billingClient = new c.b.a.a.x(this, 0, 0, true, this);
		final f_2 billingClient = this.billingClient;
		final ProBillingListener billingClientStateListener = new ProBillingListener(this);
		final c.b.a.a.x client = (c.b.a.a.x) billingClient;
		if (client.b()) {
			c.b.a.b.a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.");
			billingClientStateListener.a(C.m);
		} else {
			// Per the log messages, state 1 means connecting and 3 means closed; only other states
			// start a new connection.
			final int connectionState = client.a;
			if (connectionState == 1) {
				c.b.a.b.a_2.c("BillingClient", "Client is already in the process of connecting to billing service.");
				billingClientStateListener.a(C.d);
			} else if (connectionState == 3) {
				c.b.a.b.a_2.c("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
				billingClientStateListener.a(C.n);
			} else {
				// Marked as connecting before binding; every failure path below sets it back to 0
				// so a later setup can try again.
				client.a = 1;
				final e_2 broadcastManager = client.d;
				final e_2.a_2 purchasesReceiver = broadcastManager.b;
				final Context receiverContext = broadcastManager.a;
				final IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
				// The flag keeps the purchases receiver from being registered twice.
				if (!purchasesReceiver.b) {
					receiverContext.registerReceiver(broadcastManager.b, filter);
					purchasesReceiver.b = true;
				}
				c.b.a.b.a_2.b("BillingClient", "Starting in-app billing setup.");
				client.i = client.new a_2(billingClientStateListener, null);
				final Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
				intent.setPackage("com.android.vending");
				// Only the first matching service is used, and only when it belongs to
				// com.android.vending and has a class name.
				final List<ResolveInfo> queryIntentServices = client.e.getPackageManager().queryIntentServices(intent, 0);
				if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
					final ResolveInfo resolveInfo = queryIntentServices.get(0);
					final ServiceInfo serviceInfo = resolveInfo.serviceInfo;
					if (serviceInfo != null) {
						final String packageName = serviceInfo.packageName;
						final String name = resolveInfo.serviceInfo.name;
						if ("com.android.vending".equals(packageName) && name != null) {
							final ComponentName component = new ComponentName(packageName, name);
							final Intent intent2 = new Intent(intent);
							intent2.setComponent(component);
							intent2.putExtra("playBillingLibraryVersion", client.b);
							// Flag 1 is Context.BIND_AUTO_CREATE. On success nothing is reported
							// here; client.i, which holds the listener, is the connection handed
							// to bindService.
							if (client.e.bindService(intent2, client.i, 1)) {
								c.b.a.b.a_2.b("BillingClient", "Service was bonded successfully.");
							} else {
								c.b.a.b.a_2.c("BillingClient", "Connection to Billing service is blocked.");
								client.a = 0;
								c.b.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
								billingClientStateListener.a(C.c_4);
							}
						} else {
							c.b.a.b.a_2.c("BillingClient", "The device doesn't have valid Play Store.");
							client.a = 0;
							c.b.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
							billingClientStateListener.a(C.c_4);
						}
					} else {
						client.a = 0;
						c.b.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
						billingClientStateListener.a(C.c_4);
					}
				} else {
					client.a = 0;
					c.b.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
					billingClientStateListener.a(C.c_4);
				}
			}
		}
		// Without a ready native ad, a full-width image sized width*480/720 shows the next slide
		// instead; on a 1080 px screen that image is 720 px tall.
		if (this.config.adReady) {
			AdManager.getInstance().populateNativeAd(this, this.binding.adBar, R.layout.googe_ad_media);
		} else {
			final FrameLayout adBar = this.binding.adBar;
			try {
				adBar.removeAllViews();
				final ImageView imageView = new ImageView(this);
				imageView.setLayoutParams(new FrameLayout.LayoutParams(this.config.width, this.config.width * 480 / 720));
				adBar.addView(imageView);
				AdManager.getInstance().showNextSlide(this, imageView);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(final MenuItem menuItem) {
		// The Up arrow goes through onBackPressed, so it also triggers the back-press ad check.
		if (menuItem.getItemId() == android.R.id.home) {
			this.onBackPressed();
		}
		return super.onOptionsItemSelected(menuItem);
	}
	
	/**
	 * Finishes with -1, RESULT_OK, the same as finishWithResult and distinct from the 124 that
	 * grantPremium sets.
	 */
	@Override
	public void onVideoCompleted() {
		this.setResult(-1);
		this.finish();
	}
	
	/**
	 * Cancels any running timer first so at most one ProCountdownTimer exists; the new one runs
	 * one second with a one-second tick.
	 */
	public void startCountdown() {
		this.cancelTimer();
		this.countDownTimer = new ProCountdownTimer(this, 1000L, 1000L).start();
	}
	
	/**
	 * nextInt(3) > 1 holds only for 2, so about one call in three tries the "rewardedVideo"
	 * placement before rewardedVideoAd; otherwise the order is reversed. Whichever shows first
	 * cancels the countdown and dismisses the loader. Returns false when neither is ready, leaving
	 * both untouched.
	 */
	public final boolean showAd() {
		final Random random = new Random();
		if (random.nextInt(3) > 1) {
			if (c.i.a.a.d_2.b("rewardedVideo")) {
				this.cancelTimer();
				try {
					this.interstitialHelper.dismiss();
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				c.i.a.a.d_2.a(this, "rewardedVideo");
				return true;
			}
			if (this.rewardedVideoAd.a.a()) {
				this.cancelTimer();
				try {
					this.interstitialHelper.dismiss();
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				this.rewardedVideoAd.a.a(this, this.adListener);
				return true;
			}
		} else {
			if (this.rewardedVideoAd.a.a()) {
				this.cancelTimer();
				try {
					this.interstitialHelper.dismiss();
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				this.rewardedVideoAd.a.a(this, this.adListener);
				return true;
			}
			if (c.i.a.a.d_2.b("rewardedVideo")) {
				this.cancelTimer();
				try {
					this.interstitialHelper.dismiss();
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				c.i.a.a.d_2.a(this, "rewardedVideo");
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Requests a rewarded video from both sources in separate try blocks, so one failing does not
	 * stop the other. StartApp loads only when not already ready.
	 */
	public final void loadAd() {
		try {
			c.e.b.b.a.e_2 adRequest = new c.e.b.b.a.e_2.a_2().a();
			this.rewardedVideoAd.a.a(adRequest.a, new c.e.b.b.a.j.d_2());
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			if (!this.startAppAd.isReady()) {
				this.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	
	public final void grantPremium() {
		// commit() writes synchronously, so the flag is stored before the activity finishes.
		App.editor.putBoolean("PREMIUM", true).commit();
		this.setResult(124);
		this.finish();
	}
	
	/**
	 * Requests details for sku alone as an "inapp" item. Results, including failures, go to
	 * ProPurchasesListener, and a null submission reports client.a() at once.
	 */
	public final void querySkuDetails() {
		final List<String> items = new ArrayList<>();
		items.add(sku);
		final ArrayList<String> skuList = new ArrayList<>(items);
		final f_2 billingClient = this.billingClient;
		final ProPurchasesListener skuDetailsResponseListener = new ProPurchasesListener(this);
		final c.b.a.a.x client = (c.b.a.a.x) billingClient;
		if (!client.b()) {
			skuDetailsResponseListener.a(C.n, null);
		} else if (TextUtils.isEmpty("inapp")) {
			c.b.a.b.a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
			skuDetailsResponseListener.a(C.f, null);
		} else if (client.a(new h(client, "inapp", skuList, skuDetailsResponseListener), 30000L, new i(client, skuDetailsResponseListener)) == null) {
			skuDetailsResponseListener.a(client.a(), null);
		}
	}
	
	/**
	 * Nulling the field after cancelling makes repeated calls no-ops.
	 */
	public final void cancelTimer() {
		try {
			if (this.countDownTimer != null) {
				this.countDownTimer.cancel();
				this.countDownTimer = null;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	
	/**
	 * Static bridge for callback classes; same outcome as onVideoCompleted.
	 */
	public static void finishWithResult(ProActivity activity) {
		activity.setResult(-1);
		activity.finish();
	}
}
