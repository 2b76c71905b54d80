/*
 * Gson fills this record from a JSON object with keys date, max, avg and min, leaving any absent
 * key null; accessors, equality, hashing and text form are all native methods.
 */
package app.weather.model;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

public final class PeriodStats { public final native String ooOo0oo0();

    public final native WindAverage oO0Ooo();
    static {
        // Runs once when the class is initialized, which happens before any instance is built or
        // any native method here is called.
        I6573.classes2Init0(175);
    }

    @SerializedName("date")
    private String date;

    @SerializedName("max")
    private WindMaximum max;

    @SerializedName("avg")
    private WindAverage avg;

    @SerializedName("min")
    private WindMinimum min;

    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    @Override
    native public String toString();
}
