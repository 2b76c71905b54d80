/*
 * Maps an air-quality JSON block through Gson: the "aqi" key becomes a list of SummaryStats and
 * "pm25" becomes an untyped list. Equality, hashing and text come from native methods.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AirQualityData {

    @SerializedName("aqi")
    private List<SummaryStats> aqi;

    /**
     * Typed as Object, so its entries keep Gson's generic form.
     */
    @SerializedName("pm25")
    private List<Object> pm25;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(252);
    }

    public final native List<SummaryStats> getAqi();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
