// Stand-in for Google Mobile Ads' adapter response parcel (an ad service, not rebuilt): one
// mediation adapter's name in a response.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzvr implements Parcelable {
    public static final Creator<zzvr> CREATOR = new Creator<zzvr>() {
        @Override
        public zzvr createFromParcel(Parcel in) {
            return new zzvr(in.readString());
        }

        @Override
        public zzvr[] newArray(int size) {
            return new zzvr[size];
        }
    };

    public final String adapterClassName;

    public zzvr(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(adapterClassName);
    }
}
