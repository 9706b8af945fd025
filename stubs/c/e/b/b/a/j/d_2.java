// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (an ad service, not rebuilt).
package c.e.b.b.a.j;

public class d_2 {
    // The ad failed to load; 3 means no fill.
    public void a(int errorCode) {
    }
}
