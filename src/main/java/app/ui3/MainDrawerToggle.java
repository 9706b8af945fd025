/*
 * Drawer toggle for MainActivity's toolbar. On top of the base toggle behavior, it asks the
 * activity to rebuild its options menu each time the drawer finishes opening or closing.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bralario.fullanalyzer.MainActivity;

public class MainDrawerToggle extends ActionBarDrawerToggle {

  public final MainActivity mainActivity;

  /**
   * Takes two activity arguments: host goes to the base toggle and activity is kept for the menu
   * refresh. openDrawer and closeDrawer are string resource ids that the base class uses as
   * accessibility descriptions.
   */
  public MainDrawerToggle(MainActivity activity, Activity host, DrawerLayout layout, Toolbar toolbar, int openDrawer, int closeDrawer) {
    super(host, layout, toolbar, openDrawer, closeDrawer);
    this.mainActivity = activity;
  }

  /**
   * Both callbacks below rebuild the options menu after the toggle has moved its glyph.
   */
  @Override
  public void onDrawerClosed(View view) {
    super.onDrawerClosed(view);
    mainActivity.invalidateOptionsMenu();
  }

  @Override
  public void onDrawerOpened(View view) {
    super.onDrawerOpened(view);
    mainActivity.invalidateOptionsMenu();
  }

}
