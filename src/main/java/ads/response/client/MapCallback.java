package ads.response.client;

import java.util.List;
import java.util.Map;

public final class MapCallback implements Callback {
    public final ResponseHelper owner;
    public final List keys;
    public final String tag;

    public MapCallback(ResponseHelper responseHelper, List list, String str) {
        this.owner = responseHelper;
        this.keys = list;
        this.tag = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a Map. Any other non-null object throws ClassCastException here.
        Map map = (Map) obj;
        // Keys and tag are passed through unchanged.
        ResponseHelper.handleResponse(this.owner, map, this.keys, this.tag);
    }

    // Failures are ignored
    @Override
    public final void onFailure(Throwable th) {}
}
