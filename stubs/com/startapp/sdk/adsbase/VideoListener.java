// Stand-in for StartApp's VideoListener (an ad service, not rebuilt).
package com.startapp.sdk.adsbase;

public interface VideoListener {
    // A rewarded video was watched to the end.
    void onVideoCompleted();
}
