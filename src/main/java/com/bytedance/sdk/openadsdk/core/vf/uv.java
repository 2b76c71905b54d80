/*
 * Makes the error and p-list callbacks of the cy superclass run on the main looper. Each override
 * calls super inline when Looper.myLooper() is the main looper. Otherwise it posts a Runnable
 * through bz_2.x(), so off-main callers return before super runs.
 */
package com.bytedance.sdk.openadsdk.core.vf;

import android.os.Looper;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.bz_2;
import com.bytedance.sdk.openadsdk.kk.m.s.p;

import java.util.List;
import java.util.function.Function;

import app.core.strings.codec.runtime.StringDecoder;

/**
 * 回调不在主线程时切换到主线程执行
 */
public class uv extends com.bytedance.sdk.openadsdk.bz.vf.s.vf.cy
        implements s {

    /**
     * Wall-clock time of construction in milliseconds, read back through vf().
     */
    private long vf;

    public uv(Function<SparseArray<Object>, Object> function) {
        super(function);
        vf = System.currentTimeMillis();
    }

    @Override
    public long vf() {
        return vf;
    }

    @Override
    public void vf(int code, String message) {
        if (message == null) {
            message = StringDecoder.decodeString(new byte[]{}, 234);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.vf(code, message);
        } else {
            // Needed because message was reassigned above and the anonymous Runnable can only
            // capture an effectively final local.
            String finalMessage = message;
            bz_2.x().post(new Runnable() {
                @Override
                public void run() {
                    uv.super.vf(code, finalMessage);
                }
            });
        }
    }

    @Override
    public void vf(List<p> data) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.vf(data);
        } else {
            bz_2.x().post(new Runnable() {
                @Override
                public void run() {
                    uv.super.vf(data);
                }
            });
        }
    }


}
