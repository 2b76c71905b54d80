/* Stand-in for the ad SDK's listener adapter that hands a load's steps on to the host's bridged listener function. */
package com.bytedance.sdk.openadsdk.bz.vf.s.vf;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.kk.m.s.fc;

import java.util.function.Function;

public class qv {
    private final Function<SparseArray<Object>, Object> function;

    public qv(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    public void s() {
        handOn(new SparseArray<>());
    }

    public void s(fc result) {
        SparseArray<Object> values = new SparseArray<>();
        values.put(0, result);
        handOn(values);
    }

    public void vf(int code, String message) {
        SparseArray<Object> values = new SparseArray<>();
        values.put(0, code);
        values.put(1, message);
        handOn(values);
    }

    public void vf(fc data) {
        SparseArray<Object> values = new SparseArray<>();
        values.put(0, data);
        handOn(values);
    }

    private void handOn(SparseArray<Object> values) {
        if (function != null) {
            function.apply(values);
        }
    }
}
