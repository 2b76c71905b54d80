package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class DateValueRecord {

    /**
     * Same keys as DateValue in the opposite field order.
     */
    @SerializedName("value")
    private String value;

    @SerializedName("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(159);
    }

    public final native String getDate();

    public final String getValue() {
        return value;
    }

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
