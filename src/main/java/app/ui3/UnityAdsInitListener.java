/*
 * Unity Ads initialization listener that ignores the activity passed in. It does nothing on
 * success or on failure, and ignores the error and message it receives.
 */
package app.ui3;

import com.bralario.fullanalyzer.MainActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsInitListener implements IUnityAdsInitializationListener {

  public UnityAdsInitListener(MainActivity activity) {}

  @Override
  public void onInitializationComplete() {}

  @Override
  public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {}
}
