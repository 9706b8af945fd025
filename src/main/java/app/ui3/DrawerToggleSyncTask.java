/*
 * Runnable that syncs MainActivity's drawer toggle with the drawer's current open or closed state.
 */
package app.ui3;

import com.bralario.fullanalyzer.MainActivity;

public class DrawerToggleSyncTask implements Runnable {

  public final MainActivity mainActivity;

  public DrawerToggleSyncTask(MainActivity activity) {
    this.mainActivity = activity;
  }

  @Override
  public void run() {

    mainActivity.drawerToggle.syncState();
  }
}
