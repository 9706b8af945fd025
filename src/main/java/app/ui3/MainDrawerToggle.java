package app.ui3;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bralario.fullanalyzer.MainActivity;

public class MainDrawerToggle extends b.a.a.b_2 {

  public final MainActivity mainActivity;

  public MainDrawerToggle(MainActivity activity, Activity host, DrawerLayout layout, Toolbar toolbar, int openDrawer, int closeDrawer) {
    super(host, layout, toolbar, openDrawer, closeDrawer);
    this.mainActivity = activity;
  }

  /**
   * Clamps offset to the range 0 to 1. For example, 1.2 becomes 1.0 and -0.1 becomes 0.0.
   */
  @Override
  public void a(View view, float offset) {
    if (d) {
      float glyphOffset = Math.min(1.0F, Math.max(0.0F, offset));
      a(glyphOffset);
    } else {
      a(0.0F);
    }
  }

  @Override
  public void b(View view) {
    // This callback sets 0.0 and the one below sets 1.0. Both rebuild the options menu afterwards.
    a(0.0F);
    if (e) {
      b(f);
    }
    mainActivity.invalidateOptionsMenu();
  }

  @Override
  public void a(View view) {
    a(1.0F);
    if (e) {
      b(g);
    }
    mainActivity.invalidateOptionsMenu();
  }

}
