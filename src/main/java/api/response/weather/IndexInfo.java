/*
 * Pairs a float index with its text description from the "index" and "desc" keys. It has no
 * getters, only native equals, hashCode and toString.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class IndexInfo {
    @JsonField("index")
    private float index;

    @JsonField("desc")
    private String description;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(285);
    }

    @Override
    public native boolean equals(Object obj);

    @Override
    public native String toString();

    @Override
    public native int hashCode();
}
