// Stand-in for Google Mobile Ads' native options parcel (an ad service, not rebuilt): wraps the
// native ad options.
package com.google.android.gms.internal.ads;

import c.e.b.b.a.b.b_2;

public final class zzadz {
    public final b_2 options;

    public zzadz(b_2 options) {
        this.options = options;
    }
}
