/*
 * Builds a non-cancelable, untitled dialog on a transparent theme that shows only an animated
 * loader image, sized from the screen width in AdConfig. show and dismiss check the dialog's
 * current state and log any exception, so callers can invoke them repeatedly.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.download.AdConfig;

import com.bralario.fullanalyzer.R;
import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LoaderDialog {
    public Dialog dialog;
    public AdConfig settings;

    public LoaderDialog(Activity activity) {
        settings = AdConfig.getInstance();

        dialog = new Dialog(activity, R.style.Theme_Transparent);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.loader);

        // Back presses and outside touches cannot close it; only dismiss does.
        dialog.setCancelable(false);

        LinearLayout main_linear = dialog.findViewById(R.id.main_linear);

        ProgressBar progressBar = dialog.findViewById(R.id.progressBar1);

        ImageView imageView = dialog.findViewById(R.id.image);

        TextView textView = dialog.findViewById(R.id.text);

        // Both the text and the progress bar are hidden, leaving the animated image as the only
        // visible content.
        textView.setVisibility(View.GONE);

        // Sized against a 720-pixel reference width: a width of 1080 gives a 450-pixel square
        // container.
        int imageSize = 300 * settings.width / 720;

        main_linear.setLayoutParams(new FrameLayout.LayoutParams(imageSize, imageSize, Gravity.CENTER));

        // The image is half the container, so a width of 1080 gives 225 pixels.
        int pbSize = 150 * settings.width / 720;

        // The third argument is the layout weight.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(pbSize, pbSize, 17F));

        progressBar.setVisibility(View.GONE);

        // animated loader image, cached from its source
        GifRequestBuilder<Integer> request = Glide.with(activity).load(R.drawable.loader).asGif();
        // SOURCE caches the original image data rather than resized results.
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        request.into(imageView);
    }

    public void dismiss() {
        // Dismisses only a dialog that is showing; an exception, such as the window already being
        // gone, is logged instead of propagated.
        if(dialog!=null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void show() {
        try {
            // Skips showing a dialog that is already visible; failures, such as the activity
            // already finishing, are logged.
            if(dialog!=null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
