/*
 * Builds a loading dialog with a transparent theme and no title from R.layout.loader, and plays
 * the loader drawable as a GIF through Glide. Its caption, image and ad bar are sized as integer
 * fractions of the screen size stored in AdConfig. show() opens the dialog once and fills the
 * bottom bar with the manager's native ad when adReady is set. Otherwise loadAdView fills the bar
 * with a slide image.
 */
package app.common.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.AdManager;
import app.download.AdConfig;

import com.bralario.fullanalyzer.R;
import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loading dialog that shows an animated image with a caption and hosts an ad in its bottom bar.
 * All sizes scale from a 720x1280 reference using settings.width and settings.height.
 */
public class AdDialog {
    public Activity activity;
    /**
     * Sizes are computed from this in the constructor, so width and height must be set before an
     * AdDialog is built, or every size comes out as zero.
     */
    public AdConfig settings = AdConfig.getInstance();
    public Dialog dialog;
    public FrameLayout adBar;

    public AdDialog(Activity activity) {

        this.activity = activity;

        // custom dialogue
        dialog = new Dialog(activity, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loader);
        // Not cancelable, so the back key and outside touches leave it open.
        dialog.setCancelable(false);

        LinearLayout mainLayout = (LinearLayout) dialog.findViewById(R.id.main_linear);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);

        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setVisibility(View.VISIBLE);

        int dispWidth = settings.width * 660 / 720;
        // The content layout spans the whole screen width and sits at the bottom center of the
        // dialog's frame.
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(settings.width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM));

        // The icon side is 150/720 of the screen width. On a 1080 px wide screen that is 1080 *
        // 150 / 720 = 225 px.
        int icSize = settings.width * 150 / 720;
        LinearLayout.LayoutParams icLP = new LinearLayout.LayoutParams(icSize, icSize);
        // Vertical margins of 20/1280 of the height: 40 px on a 2560 px tall screen.
        icLP.topMargin = icLP.bottomMargin = settings.height * 20 / 1280;
        image.setLayoutParams(icLP);

        LinearLayout.LayoutParams txLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txLP.bottomMargin = settings.height * 20 / 1280;
        text.setLayoutParams(txLP);

        // Uses the font kept in AdConfig so the caption matches the rest of the app.
        text.setTypeface(settings.typeface);
        // Size is in raw pixels, 25/720 of the width. For 1080 that gives 37 px, because integer
        // division drops the .5.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 25 / 720);

        // The spinner stays hidden, and the image loaded below is the only progress indicator.
        progressBar.setVisibility(View.GONE);

        // Loads the animated drawable as a GIF into the image view; DiskCacheStrategy.SOURCE keeps
        // the source data in the disk cache.
        GifRequestBuilder<Integer> requestBuilder = Glide.with(activity).load(R.drawable.loader).asGif();
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        requestBuilder.into(image);

        adBar = (FrameLayout) dialog.findViewById(R.id.adbar);
        // Equal padding of 20/720 of the width on all four sides, which is why loadAdView takes
        // 40/720 off the width.
        adBar.setPadding(settings.width * 20 / 720, settings.width * 20 / 720, settings.width * 20 / 720, settings.width * 20 / 720);
    }

    public void show() {
        try {
            // Without this guard, a second show() would repopulate the ad bar while the dialog is
            // already up.
            if ((dialog != null) && !dialog.isShowing()) {
                dialog.show();

                // The bar is cleared before an ad is added, so repeated shows do not stack ad
                // views.
                adBar.removeAllViews();

                // A ready native ad is used when there is one. Otherwise a slide image fills the
                // bar.
                if (settings.adReady) {
                    // The manager is handed the bar and R.layout.googe_ad_dialog to show the ad
                    // that was marked ready.
                    AdManager.getInstance().populateNativeAd(activity, adBar, R.layout.googe_ad_dialog);
                } else {
                    loadAdView(activity, adBar);
                }
            }
        } catch (Exception e) {
            // Any failure, such as showing a dialog for an activity that has finished, is only
            // printed, so callers of show() do not see it.
            e.printStackTrace();
        }
    }

    /**
     * Puts one image view, sized to fit inside the padded bar, into adBar and has the manager draw
     * the next slide in it.
     */
    public final void loadAdView(final Context context, final FrameLayout adBar) {
        try {
            // Cleared here too, because this public method can be called without going through
            // show().
            adBar.removeAllViews();
            final ImageView ad_image = new ImageView(context);
            FrameLayout.LayoutParams lp;
            int adHeight;
            // Width is the screen minus 40/720 of it, matching the 20/720 padding on each side of
            // adBar. Height keeps a 720:500 ratio, so 720 gives 680 x 472.
            int adWidth = (settings.width - settings.width * 40 / 720);
            // On a 1080 px wide screen the width is 1080 - 60 = 1020 and the height is 1020 * 500
            // / 720 = 708.
            adHeight = adWidth * 500 / 720;
            lp = new FrameLayout.LayoutParams(adWidth, adHeight);
            ad_image.setLayoutParams(lp);
            adBar.addView(ad_image);

            // The manager picks and loads the slide; this method only sizes and attaches the view.
            AdManager.getInstance().showNextSlide(context, ad_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
