// Stand-in for Google Mobile Ads' native ad implementation (an ad service, not rebuilt): an ad with
// no assets; c_4 is its icon. None is ever made by the loaders.
package ads.response.client;

import android.graphics.drawable.Drawable;

import c.e.b.b.a.b.g;
import com.google.android.gms.ads.VideoController;

public class Yb extends g {
    public a_2 c_4;

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public Drawable e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }

    @Override
    public VideoController i() {
        return new VideoController();
    }

    // An image asset.
    public static final class a_2 {
        public Drawable b;
    }
}
