/*
 * Gson binds speed and direction as doubles and datetime as a string; two native accessors return
 * double and one returns String, matching the field types.
 */
package app.weather.response.daily;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

public final class WindPoint {

    static {
        I6573.classes2Init0(310);
    }

    /**
     * Absent speed or direction keys leave 0.0.
     */
    @SerializedName("speed")
    private double speed;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("direction")
    private double direction;

    @Override
    native public boolean equals(Object other);

    public final native String oO0Ooo();


    @Override
    native public int hashCode();

    public final native double oo0ooOoo();

    public final native double ooOo0oo0();

    @Override
    native public String toString();
}
