/*
 * Holds a configuration record that Gson maps to and from JSON using the key in each
 * SerializedName annotation. Property names often differ from those keys, so the JSON side must
 * follow the annotation strings. The record nests per-event AdPosCfg entries, a WidgetStyle, a
 * LaunchConfig, and a map from String keys to Material lists.
 */
package app.config.behavior.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable nested entries have no default, so every direct constructor call must pass them. Gson
 * skips the Transient lists by default, so they stay null unless code assigns them. Properties
 * declared val cannot be reassigned after construction.
 */
data class WidgetConfig(
    @SerializedName("cfg_refresh_cd") var adpos: Long = 36000L,
    @SerializedName("mid_lottie_time") var lottieTime: Int = 0,
    @SerializedName("max") var max: Int = 10,
    @SerializedName("tw_cd") var cd: Int = 10,
    @SerializedName("mid_adpos") var newAdpos: String = "",
    @SerializedName("wallpaper_widget_config") var wallpaperWidgetConfig: WallpaperWidgetConfig?,
    @SerializedName("wallpaperTimer") var Native: AdPosCfg?,
    @SerializedName("wallpaperShown") var Splash: AdPosCfg?,
    @SerializedName("widgetRemoved") val widgetRemoved: AdPosCfg?,
    @SerializedName("powerConnected") val powerConnected: AdPosCfg?,
    @SerializedName("widget_laun_app") val launcher: WidgetStyle?,
    @SerializedName("unlock") val unlockScreen: AdPosCfg?,
    @SerializedName("selfLaunch") val selfStart: AdPosCfg?,
    @SerializedName("timer") val timer: AdPosCfg?,
    @SerializedName("home") val home: AdPosCfg?,
    @SerializedName("widgetAdded") val widgetA: AdPosCfg?,
    @SerializedName("powerDisconnected") val powerB: AdPosCfg?,
    @SerializedName("background") val backHome: AdPosCfg?,
    @SerializedName("adTimeout") var timeout: Int = 3,
    @SerializedName("mid_type") var type: String = "",
    @SerializedName("background_time") var btime: Int = 1,
    @SerializedName("laun_mid_rate") var midLauncherRate: String = oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(byteArrayOf(), 133),
    @SerializedName("widget_cd") var baseCd: Int = 1,
    @SerializedName("shortcut_config") var shortcutConfig: LaunchConfig? = null,
    @SerializedName("materials") var materials: HashMap<String, List<Material>>? = null,
    @Transient var xzxAdpos: List<Material>? = null,
    @Transient var fadAdpos: List<Material>? = null,
    @Transient var fadAdposEx: List<Material>? = null,
    @Transient var fbAdpos: List<Material>? = null
)
