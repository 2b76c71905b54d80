/*
 * Wraps the "local" precipitation object in a PrecipitationDetail. Its equals, hashCode and
 * toString are native, and it declares no getter.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class PrecipitationInfo {
    @JsonField("local")
    private PrecipitationDetail local;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(317);
    }

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
