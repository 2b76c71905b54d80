/*
 * Gson binds a forecast block: status and description strings, typed lists for temperature, wind,
 * skycon and precipitation, an AirQuality object, and raw lists for the rest. Native accessors
 * return the typed lists and the AirQuality object; the raw-value lists have none.
 */
package app.weather.response.daily;

import android.support.util.I6573;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DailyForecast {

    static {
        I6573.classes2Init0(16);
    }

    @SerializedName("status")
    private String status;

    @SerializedName("description")
    private String description;

    @SerializedName("temperature")
    private List<TemperaturePoint> temperature;


    @SerializedName("wind")
    private List<WindPoint> wind;

    @SerializedName("skycon")
    private List<SkyconPoint> skycon;

    @SerializedName("air_quality")
    private AirQuality airQuality;

    @SerializedName("precipitation")
    private List<ProbabilityPoint> precipitation;

    /**
     * These lists have no typed element class, so Gson stores each JSON object as a map and each
     * number as Double.
     */
    @SerializedName("humidity")
    private List<Object> humidity;

    @SerializedName("cloudrate")
    private List<Object> cloudrate;

    @SerializedName("pressure")
    private List<Object> pressure;

    @SerializedName("visibility")
    private List<Object> visibility;

    @SerializedName("dswrf")
    private List<Object> dswrf;

    @SerializedName("apparent_temperature")
    private List<Object> apparentTemperature;

    @Override
    native public boolean equals(Object other);

    /**
     * Each accessor's return type matches exactly one field, here temperature.
     */
    public final native List<TemperaturePoint> O000();

    @Override
    native public int hashCode();

    public final native List<WindPoint> oO0OO();

    public final native AirQuality oO0Ooo();

    public final native List<SkyconPoint> oo0ooOoo();

    public final native List<ProbabilityPoint> ooOo0oo0();

    @Override
    native public String toString();
}
