// Stand-in for Google Mobile Ads' UnifiedNativeAd (an ad service, not rebuilt): the assets of a
// loaded native ad. No ad is ever loaded.
package c.e.b.b.a.b;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public abstract class g {
    // The advertiser.
    public abstract String a();

    // The body text.
    public abstract String b();

    // The call to action.
    public abstract String c();

    // The headline.
    public abstract String d();

    // The media content (the main image).
    public abstract Drawable e();

    // The price.
    public abstract String f();

    // The star rating.
    public abstract Double g();

    // The store.
    public abstract String h();

    // The video controller.
    public abstract VideoController i();

    // Receives a loaded native ad.
    public interface a_2 {
        void a(g nativeAd);
    }
}
