package app.ui3;

import android.content.DialogInterface;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import com.bralario.fullanalyzer.MainActivity;

public class LogoutClickListener implements DialogInterface.OnClickListener {

  public final MainActivity mainActivity;

  public LogoutClickListener(MainActivity activity) {
    this.mainActivity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // API 21 and above use the call with a callback; older versions use removeAllCookie.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Each branch catches its own exceptions, so a cookie failure still reaches the toast and
      // clearAccountData.
      try {
        CookieSyncManager.createInstance(mainActivity);
        CookieManager.getInstance().removeAllCookies(new CookieRemovalCallback(this));
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      try {
        CookieSyncManager.createInstance(mainActivity);
        CookieManager.getInstance().removeAllCookie();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // A toast failure is caught too, so clearAccountData still runs.
    try {
      Toast.makeText(mainActivity, "You are log out!", Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
    mainActivity.clearAccountData();
  }
}
