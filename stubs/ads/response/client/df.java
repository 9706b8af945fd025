// Stand-in for Google Mobile Ads' mediation adapter creator (an ad service, not rebuilt): there are
// no adapters.
package ads.response.client;

public final class df {
}
