/*
 * Pairs an app id with a code under the JSON keys appid and code.
 */
package app.auth.model

import android.support.util.I6573
import app.json.annotation.JsonField

data class LoginCredentials(
    @field:JsonField("appid") val appId: String?,  // <-- nullable
    @field:JsonField("code") val code: String
) {
    companion object {
        init {
            I6573.classes3Init0(621)
        }
    }
}
