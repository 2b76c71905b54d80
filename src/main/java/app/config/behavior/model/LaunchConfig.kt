/*
 * Maps a JSON object holding two integer limits and four string slots; each field defaults to zero
 * or an empty string.
 */
package app.config.behavior.model

import app.json.annotation.JsonField

data class LaunchConfig(
    @field:JsonField("launch_max") var launchMax: Int = 0,
    @field:JsonField("added_max") var addedMax: Int = 0,
    @field:JsonField("slot1") var slot1: String = "",
    @field:JsonField("slot2") var slot2: String = "",
    @field:JsonField("slot3") var slot3: String = "",
    @field:JsonField("slot4") var slot4: String = ""
)
