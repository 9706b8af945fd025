/*
 * Forwards a successful asynchronous result, cast to Map, to ResponseHelper.handleResponse along
 * with the owner, keys and tag fixed at construction.
 */
package ads.response.client;

import java.util.List;
import java.util.Map;

public final class MapCallback implements Callback {
    public final ResponseHelper owner;
    public final List keys;
    public final String tag;

    public MapCallback(ResponseHelper owner, List keys, String tag) {
        this.owner = owner;
        this.keys = keys;
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result that is not a Map throws ClassCastException here.
        Map map = (Map) result;
        ResponseHelper.handleResponse(this.owner, map, this.keys, this.tag);
    }

    // Failures are ignored
    @Override
    public final void onFailure(Throwable th) {}
}
