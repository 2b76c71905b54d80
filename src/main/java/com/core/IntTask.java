/*
 * A Runnable holding one final int, set once in the constructor, whose run method is native.
 */
package com.core;

import android.support.util.I6573;

public class IntTask implements Runnable {

    public final int arg;

    static {
        I6573.classes4Init0(391);
    }

    public IntTask(int arg) {
        this.arg = arg;
    }

    @Override
    public native void run();
}
