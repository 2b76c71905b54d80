/*
 * Carries the location and options sent with a weather request, each field bound to a JSON key.
 * The five-argument constructor stores values as passed, while the six-argument one lets a bit
 * mask replace chosen arguments with defaults; longitude and latitude always come from the caller.
 */
package app.weather.api;

import android.support.util.I6573;

import app.json.annotation.JsonField;

public final class WeatherQuery {
    @JsonField("longitude")
    private final double longitude;
    @JsonField("latitude")
    private final double latitude;
    @JsonField("steps")
    private int steps;
    @JsonField("force")
    private final boolean force;
    @JsonField("begin")
    private long begin;

    static {
        I6573.classes2Init0(26);
    }

    /**
     * No range checks are made; steps and begin stay mutable while the coordinates and force are
     * final.
     */
    public WeatherQuery(double longitude, double latitude, int steps, boolean force, long begin) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.steps = steps;
        this.force = force;
        this.begin = begin;
    }

    // Bits in mask select defaults: 0x10 begin = now in seconds, 4 steps = 1, 8 force = false.
    public WeatherQuery(double longitude, double latitude, int steps, boolean force, long begin, int mask) {
        // Each bit is tested on its own, so mask 0x1C (0x10|8|4) replaces begin, steps and force
        // together; mask 4 with steps 7 stores steps 1 and keeps the given begin. Dividing
        // milliseconds by 1000 truncates to whole epoch seconds.
        long resolvedBegin = (mask & 0x10) != 0 ? System.currentTimeMillis() / 1000L : begin;
        int resolvedSteps = (mask & 4) != 0 ? 1 : steps;
        boolean resolvedForce = (mask & 8) != 0 ? false : force;
        this.longitude = longitude;
        this.latitude = latitude;
        this.steps = resolvedSteps;
        this.force = resolvedForce;
        this.begin = resolvedBegin;
    }

    public final native double O000();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    public final native int oO0OO();

    public final native long oO0Ooo();

    public final native double oo0ooOoo();

    public final native boolean ooOo0oo0();

    @Override
    public native String toString();
}
