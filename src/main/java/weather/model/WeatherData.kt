/*
 * Carries one day's weather, with JSON-mapped fields for conditions, temperature, air quality,
 * wind, humidity, rain, UV, visibility and sun times, transient helpers, and display fields for a
 * forecast row. Identity rests only on date, name, id, code and label, so two objects with
 * different readings still compare equal.
 */
package weather.model

import java.util.Calendar
import java.util.Date
import json.annotation.JsonField

class WeatherData(
    val date: Date,
    val name:String,
    val id:Int,
    val code:Int,
    var label:String
) {

    @JsonField("weatherName")
    var weatherName:CharSequence = ""
    @JsonField("weatherNameNight")
    var weatherNameNight:CharSequence = ""
    @JsonField("weatherCode")
    var weatherCode:CharSequence = ""
    @JsonField("day")
    var day:CharSequence = ""

    @JsonField("tempAvg")
    var tempAvg:Int = 0

    @JsonField("aqiValue")
    var aqiValue:Int = 0
    @JsonField("airQuality")
    var airQuality:CharSequence = ""

    @JsonField("windDirect")
    var windDirect:CharSequence = ""
    /**
     * The property is windLevel, but its JSON key is windLv.
     */
    @JsonField("windLv")
    var windLevel:Int = 0

    @JsonField("humidity")
    var humidity:CharSequence = ""

    @JsonField("water")
    var water:CharSequence = ""
    @JsonField("rainValue")
    var rainValue:Double = 0.0
    @JsonField("rainRatio")
    var rainRatio:Int = 0

    @JsonField("uv")
    var uv:CharSequence = ""
    @JsonField("uvIndex")
    var uvIndex:String = ""

    @JsonField("visibility")
    var visibility:CharSequence = ""

    @JsonField("sunrise")
    var sunrise:CharSequence = ""
    @JsonField("sunset")
    var sunset:CharSequence = ""

    @JsonField("weatherCodeNight")
    var weatherCodeNight:CharSequence = ""

    @Transient var calendar: Calendar? = null
    @Transient var note:String = ""

    // The day and night details and the two counts that a row of the forecast list shows
    var primaryDetail:CharSequence = ""
    var secondaryDetail:CharSequence = ""
    var count:Int = 0
    var total:Int = 0

    /**
     * The no-arg form stamps the current time, with an empty name and label and zero id and code.
     */
    constructor() : this(Date(), "", 0, 0, "")



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherData) return false
        // label is a var yet part of equals and hashCode, so reassigning it changes the hash of an
        // object already in a hashed collection.
        return date == other.date && name == other.name && id == other.id &&
            code == other.code && label == other.label
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + id
        result = 31 * result + code
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeatherData(date=$date, name=$name, id=$id, code=$code, label=$label)"
    }
}
