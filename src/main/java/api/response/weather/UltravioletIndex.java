/*
 * Same shape as IndexInfo, with a float "index" and a "desc" string. This class also adds a native
 * getIndex for the numeric value.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class UltravioletIndex {
    @JsonField("index")
    private float index;

    @JsonField("desc")
    private String description;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(260);
    }

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    @Override
    public native String toString();

    public final native float getIndex();
}
