/*
 * Each entry pairs a datetime string with a RegionValues object carrying chn and usa numbers; Gson
 * fills both, and the native accessor is typed RegionValues.
 */
package app.weather.response.daily;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

public final class IndexPoint {

    static {
        I6573.classes2Init0(200);
    }

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("value")
    private RegionValues value;

    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    public final native RegionValues oO0Ooo();

    @Override
    native public String toString();
}
