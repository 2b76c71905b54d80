/*
 * Delivers the error and g-list callbacks of the x superclass on the main looper. It calls super
 * directly when the current looper is the main one. Otherwise it posts a Runnable through bz_2.x()
 * that makes the same super call later.
 */
package com.bytedance.sdk.openadsdk.core.vf;

import android.os.Looper;
import android.util.SparseArray;

import com.support.text.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.bz_2;
import com.bytedance.sdk.openadsdk.kk.m.s.g;

import java.util.List;
import java.util.function.Function;

/**
 * 回调不在主线程时切换到主线程执行
 */
public class ei extends com.bytedance.sdk.openadsdk.bz.vf.s.vf.x
        implements s {

    /**
     * Set once to System.currentTimeMillis() in the constructor; vf() returns it unchanged.
     */
    private long vf;

    public ei(Function<SparseArray<Object>, Object> function) {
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
            // Substitution happens before the thread check, so inline and posted calls both
            // receive the same message when null was passed.
            message = StringDecoder.decodeString(new byte[]{}, 102);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.vf(code, message);
        } else {
            String finalMessage = message;
            bz_2.x().post(new Runnable() {
                @Override
                public void run() {
                    ei.super.vf(code, finalMessage);
                }
            });
        }
    }

    @Override
    public void vf(List<g> data) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.vf(data);
        } else {
            bz_2.x().post(new Runnable() {
                @Override
                public void run() {
                    ei.super.vf(data);
                }
            });
        }
    }


}
