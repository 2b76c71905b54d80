/*
 * Gson binds a datetime string and a string value, each null when its key is absent; two native
 * accessors return String, matching the class's two String fields.
 */
package app.weather.response.daily;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

public final class SkyconPoint {

    static {
        I6573.classes2Init0(309);
    }

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("value")
    private String value;

    @Override
    native public boolean equals(Object other);

    public final native String oO0Ooo();


    @Override
    native public int hashCode();

    public final native String ooOo0oo0();

    @Override
    native public String toString();
}
