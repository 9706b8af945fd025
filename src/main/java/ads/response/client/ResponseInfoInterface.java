/*
 * An empty marker interface extending Android's IInterface, adding no methods.
 */
package ads.response.client;

import android.os.IInterface;

public interface ResponseInfoInterface extends IInterface {}
