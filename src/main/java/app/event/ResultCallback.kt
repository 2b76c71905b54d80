/*
 * Two outcomes: onSuccess with no data, or onError with a message.
 */
package app.event

import app.ads.lazy.host.Payload

/** Told how the ad that the reminder editor shows on saving ended. */
interface ResultCallback : Payload {
    fun onSuccess()

    fun onError(message: String)
}
