/*
 * Handler callback that finishes ProActivity with a result when a message whose what equals 127
 * arrives.
 */
package app.ui3;

import android.os.Handler;
import android.os.Message;

import com.bralario.fullanalyzer.ProActivity;

public class ProMessageHandler implements Handler.Callback {

  public final ProActivity proActivity;

  public ProMessageHandler(ProActivity activity) {
    this.proActivity = activity;
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (msg.what == 127) {
      ProActivity.finishWithResult(proActivity);
    }
    // Returning false lets the Handler go on to its own handleMessage for every message, including
    // 127.
    return false;
  }
}
