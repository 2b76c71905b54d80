/*
 * Models the current-weather JSON object: scalar readings such as temperature, pressure, humidity,
 * cloud rate and visibility, plus nested Wind, PrecipitationInfo, AirQuality and LifeIndex
 * objects. Every accessor except getHumidity is native, as are the object methods.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class Realtime {
    @JsonField("status")
    private String status;

    /**
     * Temperature is a float, while apparent temperature, pressure and humidity are doubles, so
     * each getter returns the matching width.
     */
    @JsonField("temperature")
    private float temperature;

    @JsonField("apparent_temperature")
    private double apparentTemperature;

    @JsonField("pressure")
    private double pressure;

    @JsonField("humidity")
    private double humidity;

    @JsonField("wind")
    private Wind wind;

    @JsonField("precipitation")
    private PrecipitationInfo precipitation;

    @JsonField("air_quality")
    private AirQuality airQuality;

    @JsonField("life_index")
    private LifeIndex lifeIndex;

    @JsonField("skycon")
    private String skycon;

    @JsonField("cloudrate")
    private float cloudRate;

    @JsonField("visibility")
    private double visibility;

    @JsonField("dswrf")
    private double dswrf;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(265);
    }

    public final native LifeIndex getLifeIndex();

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    public final native String getStatus();

    public final native AirQuality getAirQuality();

    public final native double getPressure();

    /**
     * This is the one accessor with a Java body. It returns the bound "humidity" double as stored,
     * with no conversion.
     */
    public final double getHumidity() {
        return humidity;
    }

    public final native Wind getWind();

    public final native double getApparentTemperature();

    public final native float getTemperature();

    @Override
    public native String toString();
}
