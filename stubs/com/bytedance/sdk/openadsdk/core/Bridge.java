// Stand-in for the host's bridge into the ad SDK: keeps the last call applied to it; no host answers here.
package com.bytedance.sdk.openadsdk.core;

import android.util.SparseArray;

public class Bridge {
    private volatile SparseArray<Object> lastCall;

    public Object apply(SparseArray<Object> call) {
        lastCall = call;
        return null;
    }
}
