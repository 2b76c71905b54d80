package app.weather.response.daily;

import android.support.util.I6573;

import java.util.List;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

/**
 * Groups a status, a description and per-time lists; each reference field is null until assigned.
 */
public final class DailyForecast {

    static {
        I6573.classes2Init0(16);
    }

    @oo0ooOoo_2("status")
    private String status;

    @oo0ooOoo_2("description")
    private String description;

    @oo0ooOoo_2("temperature")
    private List<TemperaturePoint> temperature;


    @oo0ooOoo_2("wind")
    private List<WindPoint> wind;

    @oo0ooOoo_2("skycon")
    private List<SkyconPoint> skycon;

    @oo0ooOoo_2("air_quality")
    private AirQuality airQuality;

    @oo0ooOoo_2("precipitation")
    private List<ProbabilityPoint> precipitation;

    /**
     * The six List<Object> fields have no accessor here and hold untyped elements that need
     * casting.
     */
    @oo0ooOoo_2("humidity")
    private List<Object> humidity;

    @oo0ooOoo_2("cloudrate")
    private List<Object> cloudrate;

    @oo0ooOoo_2("pressure")
    private List<Object> pressure;

    @oo0ooOoo_2("visibility")
    private List<Object> visibility;

    @oo0ooOoo_2("dswrf")
    private List<Object> dswrf;

    @oo0ooOoo_2("apparent_temperature")
    private List<Object> apparentTemperature;

    @Override
    native public boolean equals(Object other);

    /**
     * Each accessor's return type matches exactly one field, for example List<TemperaturePoint> to
     * temperature.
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
