// Stand-in for the ad SDK's ParamsBuilder: builds the parameters of a call to the host's bridge function,
// the call's type under -99999987 and its result class under -99999985.
package com.bytedance.sdk.openadsdk.params;

import android.util.SparseArray;

public class ParamsBuilder {
    private final SparseArray<Object> values = new SparseArray<>();

    public static com.bytedance.sdk.openadsdk.params.ParamsBuilder create() { return new ParamsBuilder(); }

    public WithType withType(int type) {
        values.put(-99999987, type);
        return new WithType(values);
    }
}
