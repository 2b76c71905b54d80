/*
 * Wraps the qv superclass so that s(), s(fc), vf(int, String) and vf(fc) reach super on the main
 * looper. A call made on the main thread goes straight to super. A call from another thread is
 * posted as a Runnable through bz_2.x(), so the method returns before super runs.
 */
package com.bytedance.sdk.openadsdk.core.vf;

import android.os.Looper;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.bz_2;
import com.bytedance.sdk.openadsdk.kk.m.s.fc;

import java.util.function.Function;

import app.core.strings.codec.runtime.StringDecoder;

/**
 * 回调不在主线程时切换到主线程执行
 */
public class x extends com.bytedance.sdk.openadsdk.bz.vf.s.vf.qv
        implements s {

    /**
     * Construction time in epoch milliseconds, fixed for the life of the object and returned by
     * vf().
     */
    private long vf;

    public x(Function<SparseArray<Object>, Object> function) {
        super(function);
        vf = System.currentTimeMillis();
    }

    @Override
    public long vf() {
        return vf;
    }

    @Override
    public void s() {
        // Looper.myLooper() is null on threads without a looper, so those calls are always posted
        // rather than run inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.s();
        } else {
            bz_2.x().post(new Runnable() {
                @Override
                public void run() {
                    x.super.s();
                }
            });
        }
    }

    @Override
    public void s(fc result) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.s(result);
        } else {
            bz_2.x().post(new Runnable() {
                @Override
                public void run() {
                    x.super.s(result);
                }
            });
        }
    }

    @Override
    public void vf(int code, String message) {
        if (message == null) {
            // A null message is swapped for the StringDecoder result before the thread check, so
            // the inline call and the posted call see the same text.
            message = StringDecoder.decodeString(new byte[]{}, 60);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.vf(code, message);
        } else {
            // message was reassigned, so this effectively final copy is what the anonymous
            // Runnable captures.
            String finalMessage = message;
            bz_2.x().post(new Runnable() {
                @Override
                public void run() {
                    x.super.vf(code, finalMessage);
                }
            });
        }
    }

    @Override
    public void vf(fc data) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.vf(data);
        } else {
            // The Runnable captures the caller's fc reference as passed; no copy is taken here.
            bz_2.x().post(new Runnable() {
                @Override
                public void run() {
                    x.super.vf(data);
                }
            });
        }
    }


}
