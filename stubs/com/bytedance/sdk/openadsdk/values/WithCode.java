// Stand-in for the ad SDK's WithCode: the result array under construction; keys 0-3 hold code, flag, message and data.
package com.bytedance.sdk.openadsdk.values;

import android.util.SparseArray;

public class WithCode {
    private final SparseArray<Object> array = new SparseArray<>();
    public WithCode(int code) { array.put(0, code); }
    public WithCode withFlag(boolean flag) { array.put(1, flag); return this; }
    public WithCode withMessage(String message) { array.put(2, message); return this; }
    public WithCode withData(Object data) { array.put(3, data); return this; }
    public SparseArray<Object> build() { return array; }
}
