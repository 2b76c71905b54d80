/*
 * A Runnable holding one final String, set once in the constructor, whose run method is native.
 */
package com.selrito;

import android.support.util.I6573;

public class UrlTask implements Runnable {

    public final String arg;

    static {
        I6573.classes4Init0(171);
    }

    public UrlTask(String arg) {
        this.arg = arg;
    }

    @Override
    public native void run();
}
