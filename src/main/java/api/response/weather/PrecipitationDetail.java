/*
 * Describes local precipitation as read from JSON: a status string, a float intensity and the data
 * source name. Its object methods are native and it has no getters.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class PrecipitationDetail {
    @JsonField("status")
    private String status;

    @JsonField("intensity")
    private float intensity;

    @JsonField("datasource")
    private String dataSource;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(359);
    }

    @Override
    public native boolean equals(Object obj);

    @Override
    public native String toString();

    @Override
    public native int hashCode();
}
