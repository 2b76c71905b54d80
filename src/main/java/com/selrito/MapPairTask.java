/*
 * A Runnable holding two raw HashMaps, set once at construction, whose run is native; only
 * references are stored, so later changes by the caller are seen when run executes.
 */
package com.selrito;

import android.support.util.I6573;

import java.util.HashMap;

public class MapPairTask implements Runnable {

    public final HashMap data;
    public final HashMap extraData;

    static {
        I6573.classes4Init0(333);
    }

    public MapPairTask(HashMap data, HashMap extraData) {
        this.data = data;
        this.extraData = extraData;
    }

    @Override
    public native void run();
}
