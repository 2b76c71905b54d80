// Stand-in for the ad SDK's LogEventCallback: the load outcome the plug-in reports through the dispatcher; it keeps the plug-in's arguments,
// and no plug-in runs here, so it reads as not loaded.
package com.bytedance.sdk.openadsdk.core.ext;

import android.util.SparseArray;

public class LogEventCallback extends LoadResult {
    private final SparseArray<Object> args;
    private final int funcId;
    public LogEventCallback(SparseArray<Object> p0, int p1) { this.args = p0; this.funcId = p1; }
    public SparseArray<Object> getArgs() { return args; }
    public int getFuncId() { return funcId; }
}
