// Stand-in for the ad SDK's ResultBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

public class ResultBuilder {
    private int code;
    private SparseArray<Object> data;
    private boolean success;
    public SparseArray<Object> build() { return null; }
    public static com.bytedance.sdk.openadsdk.bridge.ResultBuilder create() { return null; }
    public com.bytedance.sdk.openadsdk.bridge.ResultBuilder setCode(int p0) { this.code = p0; return this; }
    public com.bytedance.sdk.openadsdk.bridge.ResultBuilder setData(SparseArray<Object> p0) { this.data = p0; return this; }
    public com.bytedance.sdk.openadsdk.bridge.ResultBuilder setSuccess(boolean p0) { this.success = p0; return this; }
}
