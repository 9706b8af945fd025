/*
 * Dialog click listener that keeps no reference to the activity and does nothing when a button is
 * clicked.
 */
package app.ui3;

import android.content.DialogInterface;

import com.bralario.fullanalyzer.MainActivity;

public class MainNoOpClickListener implements DialogInterface.OnClickListener {

  public MainNoOpClickListener(MainActivity activity) {}

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}
