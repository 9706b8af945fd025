// Stand-in for Google Mobile Ads' native ad implementation (an ad service, not rebuilt): an ad with
// no assets; c_4 is its icon. None is ever made by the loaders.
package ads.response.client;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Yb extends UnifiedNativeAd {
    public a_2 c_4;

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getHeadline() {
        return null;
    }

    @Override
    public Drawable getMediaContent() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public VideoController getVideoController() {
        return new VideoController();
    }

    // An image asset.
    public static final class a_2 {
        public Drawable b;
    }
}
