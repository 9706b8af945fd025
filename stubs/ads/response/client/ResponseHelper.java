// Stand-in for Google Mobile Ads' internal response handler (an ad service, not rebuilt): ad
// responses are not processed.
package ads.response.client;

import java.util.List;
import java.util.Map;

public class ResponseHelper {
    public static void handleResponse(ResponseHelper owner, Map<?, ?> response, List<?> keys, String tag) {
    }
}
