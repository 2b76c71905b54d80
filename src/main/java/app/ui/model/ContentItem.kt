/*
 * Maps a JSON object's fields by name; the empty defaults let the parser create blank instances
 * first.
 */
package app.ui.model

import app.data.json.annotation.JsonField

data class ContentItem(
    @field:JsonField("id") var id: String = "",
    @field:JsonField("url") var url: String = "",
    @field:JsonField("desc") var desc: String = "",
    @field:JsonField("label") var label: String = "",
    @field:JsonField("action") var action: WallpaperItem? = null
)
