/*
 * Gson binds the aqi and pm25 arrays; aqi items are typed IndexPoint while pm25 keeps raw Gson
 * values, and the single native accessor returns the IndexPoint list.
 */
package app.weather.response.daily;

import android.support.util.I6573;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AirQuality {

    static {
        I6573.classes2Init0(150);
    }

    @SerializedName("aqi")
    private List<IndexPoint> aqi;

    @SerializedName("pm25")
    private List<Object> pm25;

    @Override
    native public boolean equals(Object other);


    @Override
    native public int hashCode();

    public final native List<IndexPoint> oO0Ooo();

    @Override
    native public String toString();
}
