/*
 * A Runnable holding one final String, set once in the constructor, whose run method is native.
 */
package com.core;

import android.support.util.I6573;

public class StringTask implements Runnable {

    public final String arg;

    static {
        I6573.classes4Init0(336);
    }

    public StringTask(String arg) {
        this.arg = arg;
    }

    @Override
    public native void run();
}
