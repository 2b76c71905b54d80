/*
 * Serializable value pairing a millisecond time with a boolean outcome, mapped to the JSON keys
 * time and result. Both fields are set once in the constructor and read back through native
 * getters.
 */
package app.work.base;

import android.support.util.I6573;

import app.json.annotation.JsonField;

import java.io.Serializable;

public final class TimedResult implements Serializable {

    @JsonField("time")
    private final long timeMillis;

    @JsonField("result")
    private final boolean result;

    static {
        I6573.classes3Init0(1304);
    }

    public TimedResult(long timeMillis, boolean result) {
        this.timeMillis = timeMillis;
        this.result = result;
    }

    public final native long getTimeMillis();

    public final native boolean getResult();

    public final native long getElapsedMillis();
}
