package app.ui3;

import android.util.Log;

import com.bralario.fullanalyzer.MainActivity;

/**
 * Brings the toggle in line with the drawer's current state when the posted task runs.
 */
public class DrawerToggleSyncTask implements Runnable {

  public final MainActivity mainActivity;

  public DrawerToggleSyncTask(MainActivity activity) {
    this.mainActivity = activity;
  }

  @Override
  public void run() {

    b.a.a.b_2 drawerToggle = mainActivity.drawerToggle;
    // The same check runs again below. Its two outcomes pair 1.0 with g and 0.0 with f.
    if (drawerToggle.b_4.f(8388611)) {
      drawerToggle.a(1.0F);
    } else {
      drawerToggle.a(0.0F);
    }
    if (drawerToggle.e) {
      b.a.c.a.f_2 homeIndicator = drawerToggle.c;
      int contentDescRes;
      if (drawerToggle.b_4.f(8388611)) {
        contentDescRes = drawerToggle.g;
      } else {
        contentDescRes = drawerToggle.f;
      }
      // Setting i means this warning is logged at most once per toggle.
      if (!drawerToggle.i && !drawerToggle.a.a()) {
        Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon" +
            " is not visible. You may need to call " +
            "actionbar.setDisplayHomeAsUpEnabled(true);");
        drawerToggle.i = true;
      }
      drawerToggle.a.a(homeIndicator, contentDescRes);
    }
  }
}
