/*
 * Gson binds two doubles from keys chn and usa; an absent key leaves 0.0, and just one native
 * double accessor is declared for the two.
 */
package app.weather.response.daily;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

public final class RegionValues {

    static {
        I6573.classes2Init0(232);
    }

    @SerializedName("chn")
    private double chn;

    @SerializedName("usa")
    private double usa;

    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    public final native double oO0Ooo();

    @Override
    native public String toString();
}
