/*
 * Groups five index lists keyed coldRisk, carWashing, ultraviolet, dressing and comfort. Only
 * ultraviolet is typed as IndexEntry and has a getter; the other four keep untyped elements.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LifeIndexes {

    @SerializedName("coldRisk")
    private List<Object> coldRisk;

    @SerializedName("carWashing")
    private List<Object> carWashing;

    /**
     * This list is null, not empty, when the key is missing from the JSON.
     */
    @SerializedName("ultraviolet")
    private List<IndexEntry> ultraviolet;

    @SerializedName("dressing")
    private List<Object> dressing;

    @SerializedName("comfort")
    private List<Object> comfort;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(214);
    }

    public final native List<IndexEntry> getUltraviolet();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
