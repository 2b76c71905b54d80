/*
 * Holds one weather-service reply. JsonField ties each private field to a JSON key. Fields default
 * to empty strings, zeros and a two-float location, and the generic payload stays null until set.
 * All three methods are external, so their bodies are native.
 */
package api.response

import android.support.util.I6573
import json.annotation.JsonField

class WeatherResponse<T> {
    @JsonField("status")
    private var status: String = ""
    @JsonField("apiVersion")
    private var apiVersion: String = ""
    @JsonField("apiStatus")
    private var apiStatus: String = ""
    @JsonField("lang")
    private var lang: String = ""
    @JsonField("unit")
    private var unit: String = ""
    @JsonField("")
    private var resultCode: Int = 0
    @JsonField("timeZone")
    private var timeZone: String = ""
    @JsonField("serverTime")
    private var serverTime: Long = 0L
    @JsonField("location")
    private var location: FloatArray = floatArrayOf(0.0f, 0.0f)
    /**
     * Typed T?, so this starts as null and callers must allow for no payload.
     */
    @JsonField("result")
    private var result: T? = null

    companion object {
        init {
            // Native initialization for this class.
            I6573.classes2Init0(333)
        }
    }

    external fun getResult(): T?

    external fun getStatus(): String

    external fun setResult(result: T?)
}
