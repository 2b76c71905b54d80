/*
 * Holds a Gson-mapped widget style: a style string, a count defaulting to 0, and a rate defaulting
 * to 100.
 */
package app.config.behavior.model

import com.google.gson.annotations.SerializedName

data class WidgetStyle(
    @SerializedName("widget_style") var style: String = "",
    @SerializedName("laun_max") var max: Int = 0,
    @SerializedName("laun_rate") var rate: Int = 100,
)
