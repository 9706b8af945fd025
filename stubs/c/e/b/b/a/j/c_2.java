// Stand-in for Google Mobile Ads' RewardedAdCallback (an ad service, not rebuilt): the callbacks of
// a shown rewarded ad. None is ever shown, so it declares none.
package c.e.b.b.a.j;

public class c_2 {
}
