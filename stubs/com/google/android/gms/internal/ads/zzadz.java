// Stand-in for Google Mobile Ads' native options parcel (an ad service, not rebuilt): wraps the
// native ad options.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

public final class zzadz {
    public final NativeAdOptions options;

    public zzadz(NativeAdOptions options) {
        this.options = options;
    }
}
