/*
 * Holds wind speed and direction as doubles read from the "speed" and "direction" keys. Both
 * getters and the object methods are native.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class Wind {
    @JsonField("speed")
    private double speed;

    @JsonField("direction")
    private double direction;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(255);
    }

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    public final native double getDirection();

    @Override
    public native String toString();

    public final native double getSpeed();
}
