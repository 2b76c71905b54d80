/*
 * Maps an air-quality JSON object into an AqiValue reading, a LocalizedText description and six
 * float pollutant values. Every getter and object method is native.
 */
package api.response.weather;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class AirQuality {
    /**
     * Nested "aqi" object holding separate float readings under "chn" and "usa".
     */
    @JsonField("aqi")
    private AqiValue aqi;

    @JsonField("description")
    private LocalizedText description;

    /**
     * Each pollutant key maps onto a float of the same name and has a matching getter, for example
     * "pm25" and getPm25.
     */
    @JsonField("pm25")
    private float pm25;

    @JsonField("pm10")
    private float pm10;

    @JsonField("o3")
    private float o3;

    @JsonField("so2")
    private float so2;

    @JsonField("co")
    private float co;

    @JsonField("no2")
    private float no2;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(352);
    }

    public final native float getNo2();

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    public final native AqiValue getAqi();

    public final native float getPm10();

    public final native float getCo();

    public final native float getSo2();

    public final native float getO3();

    public final native float getPm25();

    @Override
    public native String toString();
}
