/*
 * Holds one wallpaper entry read from JSON: a URL, text, and type, value and category strings,
 * each defaulting to an empty string.
 */
package app.config.behavior.model

import app.json.annotation.JsonField

data class WallpaperItem(
    @field:JsonField("wallpaperUrl") var url: String = "",
    @field:JsonField("wallpaperText") var text: String = "",
    @field:JsonField("type") var type: String = "",
    @field:JsonField("value") var value: String = "",
    @field:JsonField("category") var category: String = ""
)
