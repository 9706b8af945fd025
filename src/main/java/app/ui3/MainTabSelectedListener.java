/*
 * Tab listener that acts on each selection. It first gives the ad manager a chance to show an ad,
 * then colors the three custom tab labels so the selected one is white and the other two are
 * black.
 */
package app.ui3;

import com.bralario.fullanalyzer.MainActivity;
import com.bralario.fullanalyzer.R;
import com.google.android.material.tabs.TabLayout;

import ads.AdManager;

public class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {

  public final MainActivity mainActivity;

  public MainTabSelectedListener(MainActivity activity) {
    this.mainActivity = activity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {

    // Runs on every selection before the labels are recolored, so each tab switch makes an ad
    // attempt.
    AdManager.getInstance().maybeShowAd(mainActivity, true);

    // Tabs are matched by identity against positions 0 and 1. Any other tab, such as position 2,
    // falls into the last branch and highlights the media label.
    if (tab == mainActivity.binding.tabLayout.getTabAt(0)) {
      mainActivity.homeTabButton.setTextColor(mainActivity.getResources().getColor(R.color.white));
      mainActivity.engagementTabButton.setTextColor(mainActivity.getResources().getColor(R.color.black));
      mainActivity.mediaTabButton.setTextColor(mainActivity.getResources().getColor(R.color.black));
    } else if (tab == mainActivity.binding.tabLayout.getTabAt(1)) {
      mainActivity.homeTabButton.setTextColor(mainActivity.getResources().getColor(R.color.black));
      mainActivity.engagementTabButton.setTextColor(mainActivity.getResources().getColor(R.color.white));
      mainActivity.mediaTabButton.setTextColor(mainActivity.getResources().getColor(R.color.black));
    } else {
      mainActivity.homeTabButton.setTextColor(mainActivity.getResources().getColor(R.color.black));
      mainActivity.engagementTabButton.setTextColor(mainActivity.getResources().getColor(R.color.black));
      mainActivity.mediaTabButton.setTextColor(mainActivity.getResources().getColor(R.color.white));
    }
  }

  /**
   * Unselect and reselect need no work, because onTabSelected sets all three label colors each
   * time.
   */
  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // no-op
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // no-op
  }
}
