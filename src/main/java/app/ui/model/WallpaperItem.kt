/*
 * Holds one wallpaper entry as five strings that Gson maps from the JSON keys named in each
 * annotation; every field defaults to an empty string.
 */
package app.ui.model

import android.support.util.I6573
import com.google.gson.annotations.SerializedName

data class WallpaperItem(
    @SerializedName("wallpaperUrl")var wallpaperUrl: String = "",
    @SerializedName("wallpaperText")var wallpaperText: String = "",
    @SerializedName("type") var type:String = "",
    @SerializedName("value")var value: String = "",
    @SerializedName("category")var category: String = ""
) {
    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            I6573.classes3Init0(2100)
        }
    }
}
