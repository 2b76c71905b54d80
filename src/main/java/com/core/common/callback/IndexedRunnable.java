/*
 * Runnable pairing a GameSdk with an integer index, both fixed at construction; the native run
 * executes on whatever thread the runnable is posted to.
 */
package com.core.common.callback;

import android.support.util.I6573;

import com.sdk.game.core.GameSdk;

public class IndexedRunnable implements Runnable {
    public final int index;
    public final GameSdk target;

    static {
        I6573.classes4Init0(167);
    }

    public IndexedRunnable(GameSdk target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public native void run();
}
