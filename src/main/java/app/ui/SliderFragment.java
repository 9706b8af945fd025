/*
 * Builds the slide-out profile panel. It sizes rows, icons and texts from the screen size in
 * AdConfig, attaches a click listener to the profile frame and to each row, shows either the
 * signed-in profile or a log-in prompt, and fills the ad container. loadAd decides between an
 * empty container, the fallback slide and a native ad load. A loaded ad reaches showNativeAd
 * through NativeAdForwarder, and a failure reaches showFallbackAd through AdListenerBridge. Both
 * display methods empty adContainer first, so a later result replaces an earlier one.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.util.Preconditions;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.AdManager;

import app.download.AdConfig;
import app.ui.binding.ProfileCardBindingBase;

import ads.response.client.Cka;
import ads.response.client.Wja;
import ads.response.client.Yb;
import ads.response.client.df;
import ads.response.client.hc;
import ads.response.client.uka;

import com.bralario.app.App;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.zzadz;

public class SliderFragment extends Fragment
{
	/**
	 * Supplies width, height and typeface, the native ad unit id, and the profile fields that
	 * updateLoginState reads from interstitialAd.
	 */
	public AdConfig settings;
    public SliderFragment.SliderActionListener listener;
    /**
     * Assigned in onCreateView; loadAd, updateLoginState and showNativeAd all read views from it,
     * so none of them may run before inflation.
     */
    public ProfileCardBindingBase binding;
	public SliderFragment() {
		super();
		this.settings = AdConfig.getInstance();
	}
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        this.binding = DataBindingUtil.inflate(inflater, com.bralario.fullanalyzer.R.layout.slider, container, false);
        // sizes are scaled against a 720x1280 reference screen
        final int profile_linear_height = this.settings.height * 100 / 1280;
        final LinearLayout.LayoutParams params_profile_linear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, profile_linear_height);
        this.binding.shareRow.setLayoutParams(params_profile_linear);
        this.binding.refreshRow.setLayoutParams(params_profile_linear);
        this.binding.reloadRow.setLayoutParams(params_profile_linear);
        this.binding.exportRow.setLayoutParams(params_profile_linear);
        this.binding.dismissRow.setLayoutParams(params_profile_linear);
        // Icons are square and sized from the height: 1920*50/1280 = 75 px. At 1080 wide they get
        // a 45 px left margin and a 30 px right margin; all five icons share these params.
        final int profile_icon_width = this.settings.height * 50 / 1280;
        final LinearLayout.LayoutParams params_profile_icon = new LinearLayout.LayoutParams(profile_icon_width, profile_icon_width);
        params_profile_icon.leftMargin = this.settings.width * 30 / 720;
        params_profile_icon.rightMargin = this.settings.width * 20 / 720;
        this.binding.shareIcon.setLayoutParams(params_profile_icon);
        this.binding.refreshIcon.setLayoutParams(params_profile_icon);
        this.binding.reloadIcon.setLayoutParams(params_profile_icon);
        this.binding.exportIcon.setLayoutParams(params_profile_icon);
        this.binding.dismissIcon.setLayoutParams(params_profile_icon);
        // Text sizes are raw pixels and ignore the user's font scale. The integer division drops any
        // fraction: 1080*30/720 = 45.
        this.binding.shareText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 30 / 720);
        this.binding.shareText.setTypeface(this.settings.typeface);
        this.binding.refreshText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 30 / 720);
        this.binding.refreshText.setTypeface(this.settings.typeface);
        this.binding.reloadText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 30 / 720);
        this.binding.reloadText.setTypeface(this.settings.typeface);
        this.binding.exportText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 30 / 720);
        this.binding.exportText.setTypeface(this.settings.typeface);
        this.binding.loginText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 30 / 720);
        this.binding.loginText.setTypeface(this.settings.typeface);
        // The title is larger and the caption smaller than the menu labels: 52 px and 42 px at
        // 1080 wide.
        this.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 35 / 720);
        this.binding.captionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.settings.width * 28 / 720);
        this.binding.titleText.setTypeface(this.settings.typeface);
        this.binding.captionText.setTypeface(this.settings.typeface);
        // The profile picture frame is a 225 px square at 1920 high, with 37 px above and 22 px
        // below after integer division.
        final int profile_img_width = this.settings.height * 150 / 1280;
        final LinearLayout.LayoutParams params_profile_img = new LinearLayout.LayoutParams(profile_img_width, profile_img_width);
        params_profile_img.topMargin = this.settings.height * 25 / 1280;
        params_profile_img.bottomMargin = this.settings.height * 15 / 1280;
        params_profile_img.leftMargin = this.settings.width * 30 / 720;
        this.binding.profileFrame.setLayoutParams(params_profile_img);
        // Title and caption get separate params so that only the caption carries the bottom gap
        // closing the header.
        final LinearLayout.LayoutParams params_profile_text1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_profile_text1.leftMargin = this.settings.width * 30 / 720;
        this.binding.titleText.setLayoutParams(params_profile_text1);
        final LinearLayout.LayoutParams params_profile_text2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_profile_text2.leftMargin = this.settings.width * 30 / 720;
        params_profile_text2.bottomMargin = this.settings.height * 25 / 1280;
        this.binding.captionText.setLayoutParams(params_profile_text2);
        // Every listener receives this fragment, and wiring has to follow inflation because it
        // targets binding views.
        this.binding.profileFrame.setOnClickListener(new CloseClickListener(this));
        this.binding.shareRow.setOnClickListener(new ShareClickListener(this));
        this.binding.refreshRow.setOnClickListener(new RefreshClickListener(this));
        this.binding.reloadRow.setOnClickListener(new ReloadClickListener(this));
        this.binding.exportRow.setOnClickListener(new ExportClickListener(this));
        this.binding.dismissRow.setOnClickListener(new DismissClickListener(this));
        // These two calls run last, after every view is sized, because they change visibility and
        // content inside binding.
        this.updateLoginState();
        this.loadAd();
        return this.binding.getRoot();
    }
    /**
     * Runs on each onCreateView, so every view creation starts a fresh ad request for non-premium
     * users.
     */
    public void loadAd()
    {
        if(App.isPremium())
        {
            // Premium users get an empty container, and no ad request is made.
            this.binding.adContainer.removeAllViews();
        } else if(!App.isPremium()) {
            // an ad unit id of "0" means no native ad, only the fallback ad
            if (this.settings.nativeAdUnitId.equals("0")) {
                showFallbackAd(getActivity(), binding.adContainer);
            } else {
                String ad_id = this.settings.nativeAdUnitId;
                final FragmentActivity context = this.getActivity();
                // A detached fragment has no activity; this check then throws NullPointerException
                // with the given message before any loader work starts.
                Preconditions.checkNotNull(context, "context cannot be null");
                Cka loaderClient = uka.a.c_4.a(context, ad_id, new df());
                // Each registration on loaderClient has its own try. A RemoteException is only
                // logged and the remaining steps still run, so the load can go ahead without that
                // listener or option.
                try {
                    // Success path: the loaded ad is delivered to NativeAdForwarder, which calls
                    // showNativeAd on this fragment.
                    loaderClient.a(new hc(new NativeAdForwarder(this)));
                } catch (RemoteException e) {
                    c.e.b.b.d.d.a.b_2.c("Failed to add google native ad listener", e);
                }
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                videoOptionsBuilder.a = true;
                VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);
                NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
                nativeOptionsBuilder.e = videoOptions;
                zzadz nativeOptions = new zzadz(nativeOptionsBuilder.build());
                try {
                    loaderClient.a(nativeOptions);
                } catch (RemoteException e) {
                    c.e.b.b.d.d.a.b_2.c("Failed to specify native ad options", e);
                }
                try {
                    // Failure path: AdListenerBridge sends every load failure to showFallbackAd
                    // with this fragment's adContainer.
                    loaderClient.a(new Wja(new AdListenerBridge(this)));
                } catch (RemoteException e) {
                    c.e.b.b.d.d.a.b_2.c("Failed to set AdListener.", e);
                }
                // If building the loader throws, adLoader stays null, no request is sent and no
                // fallback is drawn, so the container keeps what it already shows.
                AdLoader adLoader = null;
                try {
                    adLoader = new AdLoader(context, loaderClient.Ya());
                } catch (RemoteException e) {
                    c.e.b.b.d.d.a.b_2.b("Failed to build AdLoader.", e);
                }
                if (adLoader != null)
                    adLoader.loadAd(new c.e.b.b.a.e_2.a_2().a());
            }
        }
    }
    public void updateLoginState()
    {
        // An empty session string selects the logged-out layout; EngagementFragment.canAccess uses
        // the same test.
        if(App.getSession().equals(""))
        {
            this.binding.placeholderImage.setVisibility(View.VISIBLE);
            this.binding.profileImage.setVisibility(View.GONE);
            this.binding.captionText.setVisibility(View.GONE);
            this.binding.titleText.setVisibility(View.GONE);
            this.binding.loginText.setText("Log in");
        } else {
            // If settings.interstitialAd is null, the Glide line throws after the image swap just
            // below. The placeholder is then hidden, the texts keep their previous state and the
            // exception is only printed.
            try {
                this.binding.placeholderImage.setVisibility(View.GONE);
                this.binding.profileImage.setVisibility(View.VISIBLE);
                // dontAnimate() shows the picture without a fade. The picture, username and full
                // name all come from settings.interstitialAd, not from the session value.
                Glide.with(getActivity()).load(this.settings.interstitialAd.profilePicUrl).dontAnimate().into(this.binding.profileImage);
                this.binding.captionText.setVisibility(View.VISIBLE);
                this.binding.captionText.setText(this.settings.interstitialAd.username);
                this.binding.titleText.setVisibility(View.VISIBLE);
                this.binding.titleText.setText(this.settings.interstitialAd.fullName);
                this.binding.loginText.setText("Logout");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Called through NativeAdForwarder once an ad has loaded. It inflates the ad layout, registers
     * each asset view on the UnifiedNativeAdView, fills texts and media, and finally hands the ad
     * over with setNativeAd.
     */
    public void showNativeAd(final UnifiedNativeAd nativeAd)
    {
        try
        {
            // Clearing first lets a new ad replace an old ad or the fallback slide; a null ad
            // leaves the container empty.
            this.binding.adContainer.removeAllViews();
            if(nativeAd != null)
            {
                // The view is inflated without a parent and added to adContainer further down. The
                // layout must hold every id below with the cast type, or the outer catch ends the
                // method.
                final UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) LayoutInflater.from(this.getActivity()).inflate(com.bralario.fullanalyzer.R.layout.googe_ad_drawer, null);
                final ImageView icon = (ImageView) unifiedNativeAdView.findViewById(com.bralario.fullanalyzer.R.id.ad_icon);
                final TextView headline = (TextView) unifiedNativeAdView.findViewById(com.bralario.fullanalyzer.R.id.ad_headline);
                final TextView body = (TextView) unifiedNativeAdView.findViewById(com.bralario.fullanalyzer.R.id.ad_body);
                final RatingBar ratingBar = (AppCompatRatingBar) unifiedNativeAdView.findViewById(com.bralario.fullanalyzer.R.id.ad_stars);
                final TextView price = (TextView) unifiedNativeAdView.findViewById(com.bralario.fullanalyzer.R.id.ad_price);
                final TextView advertiser = (TextView) unifiedNativeAdView.findViewById(com.bralario.fullanalyzer.R.id.ad_advertiser);
                final TextView store = (TextView) unifiedNativeAdView.findViewById(com.bralario.fullanalyzer.R.id.ad_store);
                final Button cta = (Button) unifiedNativeAdView.findViewById(com.bralario.fullanalyzer.R.id.ad_call_to_action);
                final MediaView media = (MediaView) unifiedNativeAdView.findViewById(com.bralario.fullanalyzer.R.id.ad_media);
                // Only the text views take the app typeface; the icon, rating bar and media view
                // keep their inflated look.
                headline.setTypeface(this.settings.typeface);
                body.setTypeface(this.settings.typeface);
                price.setTypeface(this.settings.typeface);
                cta.setTypeface(this.settings.typeface);
                advertiser.setTypeface(this.settings.typeface);
                store.setTypeface(this.settings.typeface);
                // The view is added before its assets are filled, so an exception after this point
                // leaves a partly filled ad view on screen.
                this.binding.adContainer.addView((View)unifiedNativeAdView);
                // Registration tells the SDK which view shows which part of the ad; the rating bar
                // is registered even if it is hidden further down.
                unifiedNativeAdView.setMediaView(media);
                unifiedNativeAdView.setHeadlineView((View)headline);
                unifiedNativeAdView.setBodyView((View)body);
                unifiedNativeAdView.setCallToActionView((View)cta);
                unifiedNativeAdView.setIconView((View)icon);
                unifiedNativeAdView.setPriceView((View)price);
                unifiedNativeAdView.setStarRatingView((View)ratingBar);
                unifiedNativeAdView.setAdvertiserView((View)advertiser);
                unifiedNativeAdView.setStoreView((View)store);
                media.setMediaContent(nativeAd.getMediaContent());
                headline.setText(nativeAd.getHeadline());
                body.setText(nativeAd.getBody());
                cta.setText(nativeAd.getCallToAction());
                // The cast to Yb comes before the null test, so a different ad type throws into
                // the outer catch. A null value hides the icon; otherwise a failure while setting
                // the drawable is printed without stopping the rest of the ad.
                if(((Yb)nativeAd).c_4 == null) {
                    icon.setVisibility(View.GONE);
                } else {
                    try {
                        icon.setImageDrawable(((Yb) nativeAd).c_4.b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Price, star rating, advertiser and store are optional: each view is hidden when
                // the SDK returns null and shown with the value otherwise.
                if(nativeAd.getPrice() == null) {
                    price.setVisibility(View.GONE);
                } else {
                    price.setVisibility(View.VISIBLE);
                    price.setText(nativeAd.getPrice());
                }
                if(nativeAd.getStarRating() == null) {
                    ratingBar.setVisibility(View.GONE);
                } else {
                    ratingBar.setRating(nativeAd.getStarRating().floatValue());
                    ratingBar.setVisibility(View.VISIBLE);
                }
                if(nativeAd.getAdvertiser() == null) {
                    advertiser.setVisibility(View.GONE);
                } else {
                    // Concatenating with "" turns the value into a String before setText.
                    advertiser.setText(nativeAd.getAdvertiser() + "");
                    advertiser.setVisibility(View.VISIBLE);
                }
                if(nativeAd.getStore() == null) {
                    store.setVisibility(View.GONE);
                } else {
                    store.setText(nativeAd.getStore() + "");
                    store.setVisibility(View.VISIBLE);
                }
                // setNativeAd comes after every asset view is registered and filled, so the ad is
                // bound to the finished view.
                unifiedNativeAdView.setNativeAd(nativeAd);
                final VideoController videoController = nativeAd.getVideoController();
                // getVideoController() must not return null here; a null throws and is caught below. The callback
                // is attached only when hasVideoContent() is true, and it does nothing.
                if(videoController.hasVideoContent()) {
                    videoController.setVideoLifecycleCallbacks(new EmptyAdCallback(this));
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Used by loadAd for the "0" unit id and by AdListenerBridge after a failed native load. The
     * container is emptied, a new ImageView is put in it, and AdManager.showNextSlide fills that
     * view; any exception is printed, which can leave the container empty.
     */
    public void showFallbackAd(final Context context, final FrameLayout frameLayout)
    {
        try
        {
            frameLayout.removeAllViews();
            final ImageView imageView = new ImageView(context);
            frameLayout.addView(imageView);
            AdManager.getInstance().showNextSlide(context, imageView);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
	/**
	 * The listener field holds the host's implementation, which receives an int action code.
	 */
	public interface SliderActionListener
	{
		void onAction(final int action);
	}
}
