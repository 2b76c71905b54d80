/*
 * Groups two life indices parsed from JSON: "ultraviolet" becomes an UltravioletIndex and
 * "comfort" becomes an IndexInfo. Only the ultraviolet index has a getter, and it is native like
 * the object methods.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class LifeIndex {
    @JsonField("ultraviolet")
    private UltravioletIndex ultraviolet;

    @JsonField("comfort")
    private IndexInfo comfort;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(9);
    }

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    public final native UltravioletIndex getUltraviolet();

    @Override
    public native String toString();
}
