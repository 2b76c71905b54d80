/*
 * Holds two float air-quality index values read from the "chn" and "usa" keys. Its getters,
 * equals, hashCode and toString are all native.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class AqiValue {
    @JsonField("chn")
    private float chnValue;

    @JsonField("usa")
    private float usaValue;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(291);
    }

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    public final native float getChnValue();

    @Override
    public native String toString();

    public final native float getUsaValue();
}
