/*
 * Describes one entry of the ultraviolet list in LifeIndexes: a description, an index kept as a
 * string, and a date. getDate and getDesc are native accessors.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class IndexEntry {

    @SerializedName("desc")
    private String desc;

    /**
     * Held as a String, so a numeric-looking index is not converted.
     */
    @SerializedName("index")
    private String index;

    @SerializedName("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(63);
    }

    public final native String getDate();

    public final native String getDesc();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
