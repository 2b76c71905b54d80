/*
 * A base request holding a self-typed reference plus a fresh Bundle and parameter map for each
 * instance.
 */
package app.activityresult;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public class BaseRequest<T> {
    public final T self;

    public Bundle bundle;
    public Map<String, Object> params;

    public BaseRequest() {
        // The unchecked cast is only correct when a subclass passes itself as T, as with
        // BaseRequest<RequestBuilder>.
        @SuppressWarnings("unchecked") T t = (T) this;
        this.self = t;
        bundle = new Bundle();
        params = new ArrayMap<>();
    }
}
