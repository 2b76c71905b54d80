// Stand-in for the ad SDK's LogEventCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ext;

import android.util.SparseArray;

public class LogEventCallback {
    public LogEventCallback(SparseArray<Object> p0, int p1) {}
}
