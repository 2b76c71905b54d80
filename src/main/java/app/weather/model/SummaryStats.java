/*
 * Gson binds this dated record from keys date, max, avg and min, each summary a different region
 * type; one accessor is exposed, typed RegionPair, and the only RegionPair field is avg.
 */
package app.weather.model;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

public final class SummaryStats {

    static {
        I6573.classes2Init0(209);
    }

    @SerializedName("date")
    private String date;

    @SerializedName("max")
    private RegionRatio max;

    @SerializedName("avg")
    private RegionPair avg;

    @SerializedName("min")
    private RegionShare min;
    public final native RegionPair oO0Ooo();

    @Override
    native public boolean equals(Object other);


    @Override
    native public int hashCode();

    @Override
    native public String toString();
}
