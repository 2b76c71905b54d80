/*
 * Gson binds a datetime string and a double value; a missing value key leaves 0.0, so a zero
 * reading and absent data look the same.
 */
package app.weather.response.daily;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

public final class TemperaturePoint {


    static {
        I6573.classes2Init0(223);
    }

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("value")
    private double value;

    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    public final native double oO0Ooo();

    @Override
    native public String toString();
}
