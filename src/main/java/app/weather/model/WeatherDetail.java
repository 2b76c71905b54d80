/*
 * Gson maps one forecast payload onto this class: a status, per-quantity lists, air-quality and
 * life-index objects, and separate lists for keys with _08h_20h and _20h_32h suffixes. Callers
 * read parts through native accessors, and each accessor's return type matches exactly one field's
 * type. Keys missing from the JSON leave their field null.
 */
package app.weather.model;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WeatherDetail extends app.main.feature.core.ui.model.response.report.AdOwner {

    static {
        I6573.classes2Init0(177);
    }

    @SerializedName("status")
    private String status;

    @SerializedName("temperature")
    private List<TemperatureRange> temperature;

    @SerializedName("wind")
    private List<WindSummary> wind;

    @SerializedName("humidity")
    private List<PressureStats> humidity;

    /**
     * These List<Object> fields get Gson's generic values: JSON objects become maps and numbers
     * become Double, so readers must cast each element.
     */
    @SerializedName("cloudrate")
    private List<Object> cloudrate;

    @SerializedName("pressure")
    private List<Object> pressure;

    @SerializedName("visibility")
    private List<HumidityStats> visibility;

    @SerializedName("dswrf")
    private List<Object> dswrf;

    @SerializedName("air_quality")
    private AirQualityData airQuality;

    @SerializedName("skycon")
    private List<DateValue> skycon;

    /**
     * Suffixed keys each hold their own list, bound separately from the unsuffixed key for the
     * same quantity.
     */
    @SerializedName("skycon_08h_20h")
    private List<DateValuePair> skycon08h20h;

    @SerializedName("skycon_20h_32h")
    private List<DateValueRecord> skycon20h32h;

    @SerializedName("precipitation")
    private List<ProbabilityStats> precipitation;

    @SerializedName("precipitation_08h_20h")
    private List<Object> precipitation08h20h;

    @SerializedName("precipitation_20h_32h")
    private List<Object> precipitation20h32h;

    @SerializedName("temperature_08h_20h")
    private List<Object> temperature08h20h;

    @SerializedName("temperature_20h_32h")
    private List<Object> temperature20h32h;

    @SerializedName("wind_08h_20h")
    private List<PeriodStats> wind08h20h;

    @SerializedName("wind_20h_32h")
    private List<WindReport> wind20h32h;

    @SerializedName("astro")
    private List<SunTimes> astro;

    @SerializedName("life_index")
    private LifeIndexes lifeIndex;
    public final native LifeIndexes O000();

    /**
     * Native equals and hashCode must stay consistent: two instances that compare equal need the
     * same hash code.
     */
    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    public final native List<WindReport> o000Oooo();

    public final native List<DateValueRecord> o0o0OO0();

    public final native List<ProbabilityStats> oO0OO();

    public final native AirQualityData oO0Ooo();

    public final native List<HumidityStats> oOOOo0Oo();

    public final native List<TemperatureRange> oOOoo0OO();

    public final native List<PeriodStats> oOooOOOO();

    public final native List<PressureStats> oo0ooOoo();

    public final native List<WindSummary> ooOO0Oo();

    public final native List<DateValuePair> ooOo0000();

    public final native List<SunTimes> ooOo0oo0();

    public final native List<DateValue> ooooo000();

    @Override
    public native String toString();
}
