// Stand-in for Google Mobile Ads' internal result callback (an ad service, not rebuilt).
package ads.response.client;

public interface Callback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
