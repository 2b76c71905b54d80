// Stand-in for the ad SDK's LoadResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ext;

public class LoadResult {
    private Object error;
    private boolean success;
    public Object getError() { return error; }
    public boolean isSuccess() { return success; }
}
