package app.ui3;

import com.bralario.fullanalyzer.MainActivity;
import com.bralario.fullanalyzer.R;
import com.google.android.material.tabs.TabLayout;

import ads.AdManager;

/**
 * Colours the selected tab's title white and the other two black.
 */
public class MainTabSelectedListener implements TabLayout.c_2 {

  public final MainActivity mainActivity;

  public MainTabSelectedListener(MainActivity activity) {
    this.mainActivity = activity;
  }

  @Override
  public void b(TabLayout.f_2 tab) {

    // Runs before the recolouring on every tab selection.
    AdManager.getInstance().maybeShowAd(mainActivity, true);

    // Tabs are compared by reference with tabs 0 and 1. Every other tab falls through to the last
    // branch.
    if (tab == mainActivity.binding.tabLayout.c(0)) {
      mainActivity.tabOneTitle.setTextColor(mainActivity.getResources().getColor(R.color.white));
      mainActivity.tabTwoTitle.setTextColor(mainActivity.getResources().getColor(R.color.black));
      mainActivity.tabThreeTitle.setTextColor(mainActivity.getResources().getColor(R.color.black));
    } else if (tab == mainActivity.binding.tabLayout.c(1)) {
      mainActivity.tabOneTitle.setTextColor(mainActivity.getResources().getColor(R.color.black));
      mainActivity.tabTwoTitle.setTextColor(mainActivity.getResources().getColor(R.color.white));
      mainActivity.tabThreeTitle.setTextColor(mainActivity.getResources().getColor(R.color.black));
    } else {
      mainActivity.tabOneTitle.setTextColor(mainActivity.getResources().getColor(R.color.black));
      mainActivity.tabTwoTitle.setTextColor(mainActivity.getResources().getColor(R.color.black));
      mainActivity.tabThreeTitle.setTextColor(mainActivity.getResources().getColor(R.color.white));
    }
  }

  /**
   * The other two callbacks leave the title colours unchanged.
   */
  @Override
  public void a(TabLayout.f_2 tab) {
    // no-op
  }

  @Override
  public void c(TabLayout.f_2 tab) {
    // no-op
  }
}
