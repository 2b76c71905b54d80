/*
 * Gson binds the minutely block: status, datasource and description strings plus float lists for
 * precipitation_2h, precipitation and probability; no accessors are declared, only native equals,
 * hashCode and toString.
 */
package app.weather.response.minutely;

import android.support.util.I6573;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Minutely {

    static {
        I6573.classes2Init0(138);
    }

    @SerializedName("status")
    private String status;

    @SerializedName("datasource")
    private String datasource;

    /**
     * A JSON null inside these arrays becomes a null Float, which throws when unboxed to float.
     */
    @SerializedName("precipitation_2h")
    private List<Float> precipitation2h;

    @SerializedName("precipitation")
    private List<Float> precipitation;

    @SerializedName("description")
    private String description;

    @SerializedName("probability")
    private List<Float> probability;

    @Override
    native public boolean equals(Object other);


    @Override
    native public int hashCode();

    @Override
    native public String toString();
}
