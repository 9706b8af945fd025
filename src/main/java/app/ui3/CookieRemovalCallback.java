/*
 * Cookie-removal callback that ignores both its listener argument and the value it receives.
 */
package app.ui3;

import android.webkit.ValueCallback;

public class CookieRemovalCallback implements ValueCallback {

  public CookieRemovalCallback(LogoutClickListener listener) {}

  @Override
  public void onReceiveValue(Object value) {}
}
