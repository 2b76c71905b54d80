/*
 * Gson binds a datetime, a double value and an int probability; as primitives, a missing value or
 * probability reads as zero, indistinguishable from a real zero.
 */
package app.weather.response.daily;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

public final class ProbabilityPoint {
    static {
        I6573.classes2Init0(261);
    }

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("value")
    private double value;

    @SerializedName("probability")
    private int probability;

    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    /**
     * Typed int, and probability is the only int field.
     */
    public final native int oO0Ooo();

    public final native double ooOo0oo0();

    @Override
    native public String toString();
}
