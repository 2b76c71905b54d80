// Stand-in for the ad SDK's RequestBuilder: builds the SparseArray of a call to a host-supplied function (its type, result type and arguments).
package com.bytedance.sdk.openadsdk.params;

import android.util.SparseArray;

public class RequestBuilder {
    // Keys of the call's type and result type; the arguments use their own indexes.
    public static final int KEY_TYPE = -1;
    public static final int KEY_RESULT_TYPE = -2;

    private final SparseArray<Object> values = new SparseArray<>();

    public static RequestBuilder newBuilder() { return new RequestBuilder(); }

    public RequestBuilder type(int type) { values.put(KEY_TYPE, type); return this; }

    public RequestBuilder setType(int type) { return type(type); }

    public RequestBuilder valueType(Class<?> resultType) { values.put(KEY_RESULT_TYPE, resultType); return this; }

    public RequestBuilder setResultType(Class<?> resultType) { return valueType(resultType); }

    public RequestBuilder put(int index, Object value) { values.put(index, value); return this; }

    public SparseArray<Object> build() { return values.clone(); }
}
