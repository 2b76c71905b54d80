/* Stand-in for the ad SDK's builder of a bridged call: its parameters under their indexes, the call's id and
   result type under their keys. The callers name each step in several ways; all of them are here. */
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

public class RequestBuilder {
    private static final int KEY_CALL_ID = -99999987;
    private static final int KEY_RESULT_TYPE = -99999985;

    private final SparseArray<Object> call;

    private RequestBuilder(SparseArray<Object> call) {
        this.call = call;
    }

    public static RequestBuilder create() {
        return new RequestBuilder(new SparseArray<>());
    }

    public static RequestBuilder create(SparseArray<Object> values) {
        return new RequestBuilder(values != null ? values : new SparseArray<>());
    }

    public static RequestBuilder from(SparseArray<Object> values) {
        return create(values);
    }

    public static RequestBuilder newBuilder() {
        return create();
    }

    public static RequestBuilder builder() {
        return create();
    }

    public RequestBuilder setType(int callId) {
        call.put(KEY_CALL_ID, callId);
        return this;
    }

    public RequestBuilder type(int callId) {
        return setType(callId);
    }

    public RequestBuilder setAction(int callId) {
        return setType(callId);
    }

    public RequestBuilder action(int callId) {
        return setType(callId);
    }

    public RequestBuilder setCode(int callId) {
        return setType(callId);
    }

    public RequestBuilder requestCode(int callId) {
        return setType(callId);
    }

    public RequestBuilder setResultType(Class<?> type) {
        call.put(KEY_RESULT_TYPE, type);
        return this;
    }

    public RequestBuilder resultType(Class<?> type) {
        return setResultType(type);
    }

    public RequestBuilder returnType(Class<?> type) {
        return setResultType(type);
    }

    public RequestBuilder setResultClass(Class<?> type) {
        return setResultType(type);
    }

    public RequestBuilder setReturnType(Class<?> type) {
        return setResultType(type);
    }

    public RequestBuilder addParam(int index, Object value) {
        call.put(index, value);
        return this;
    }

    public RequestBuilder putParam(int index, Object value) {
        return addParam(index, value);
    }

    public RequestBuilder setParam(int index, Object value) {
        return addParam(index, value);
    }

    public RequestBuilder setParams(int index, Object value) {
        return addParam(index, value);
    }

    public RequestBuilder param(int index, Object value) {
        return addParam(index, value);
    }

    public RequestBuilder put(int index, Object value) {
        return addParam(index, value);
    }

    public SparseArray<Object> build() {
        return call;
    }
}
