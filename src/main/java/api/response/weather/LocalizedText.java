/*
 * Keeps one text in two forms, the "chn" string and the "usa" string. It has native equals,
 * hashCode and toString and no getters.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class LocalizedText {
    @JsonField("chn")
    private String chinese;

    @JsonField("usa")
    private String english;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(1);
    }

    @Override
    public native boolean equals(Object obj);

    @Override
    public native String toString();

    @Override
    public native int hashCode();
}
