/*
 * Carries a date and a value that Gson reads as raw strings. The two getters and the Object
 * overrides are native methods bound in the static block.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class DateValue {

    @SerializedName("date")
    private String date;

    @SerializedName("value")
    private String value;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(51);
    }

    public final native String getDate();

    public final native String getValue();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
