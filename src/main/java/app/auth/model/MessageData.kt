/*
 * Pairs a message text with its channel under same-named JSON keys; @Parcelize generates its
 * Parcelable implementation.
 */
package app.auth.model

import android.os.Parcelable
import android.support.util.I6573
import app.json.annotation.JsonField
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageData(
    @field:JsonField("text") val text: String,
    @field:JsonField("channel") val channel: String
) : Parcelable {
    companion object {
        init {
            I6573.classes3Init0(1722)
        }
    }
}
