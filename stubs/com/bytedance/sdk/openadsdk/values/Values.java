// Stand-in for the ad SDK's Values: typed reads from the sparse array a plug-in call carries.
package com.bytedance.sdk.openadsdk.values;

import android.util.SparseArray;

public class Values {
    private final SparseArray<?> array;
    public Values(SparseArray<?> array) { this.array = array; }
    public <T> T objectValue(int key, Class<T> type) {
        Object v = array != null ? array.get(key) : null;
        return type.isInstance(v) ? type.cast(v) : null;
    }
}
