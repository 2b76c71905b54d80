// Stand-in for the ad SDK's WithType: the second step of ParamsBuilder, which adds the result class and builds the parameters.
package com.bytedance.sdk.openadsdk.params;

import android.util.SparseArray;

public class WithType {
    private final SparseArray<Object> values;

    WithType(SparseArray<Object> values) {
        this.values = values;
    }

    public WithType withClass(Class<?> resultClass) {
        values.put(-99999985, resultClass);
        return this;
    }

    public SparseArray<Object> build() {
        return values;
    }
}
