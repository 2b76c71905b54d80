/*
 * Top-level weather result. The "realtime" object becomes a Realtime, reached through the native
 * getRealtime, beside an integer "primary" value that has no getter.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class RealtimeResult {
    @JsonField("realtime")
    private Realtime realtime;

    @JsonField("primary")
    private int primary;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(248);
    }

    @Override
    public native String toString();

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    public final native Realtime getRealtime();
}
