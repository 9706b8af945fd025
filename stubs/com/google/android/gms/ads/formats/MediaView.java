// Stand-in for Google Mobile Ads' MediaView (an ad service, not rebuilt): an empty frame that keeps
// the media content it is given.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private Drawable mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores it; the real MediaView displays the content.
     */
    public void setMediaContent(Drawable mediaContent) {
        this.mediaContent = mediaContent;
    }
}
