/*
 * Holds one IP geolocation record, each field bound to a JSON key by JsonField and kept as a
 * string; details derives a Point2 from location.
 */
package app.location.model

import app.geo.Point2
import app.json.annotation.JsonField
import app.util.strings.codec.runtime.StringDecoder

data class IpLocation(
    @JsonField("adcode")
    val adCode: String,
    @JsonField("city")
    val city: String,
    @JsonField("country")
    val country: String,
    @JsonField("district")
    val district: String,
    @JsonField("info")
    val info: String,
    @JsonField("infocode")
    val infoCode: String,
    @JsonField("ip")
    val ip: String,
    @JsonField("isp")
    val isp: String,
    @JsonField("location")
    val location: String,
    @JsonField("province")
    val province: String,
    @JsonField("status")
    val status: String,
    @JsonField("invTime")
    val invTime: String = StringDecoder.decodeString(byteArrayOf(), 73)
){
    /**
     * Recomputed on each access: null unless location contains the decoded key, else the first two
     * separator-split parts become the coordinates.
     */
    val details get() = run {
        val key =
            StringDecoder.decodeString(byteArrayOf(-34, -113, -70, -113, 80, -35, -54, -60, 104, -5, -68, -56, -120, 78, -17, -8, 40, -30, 78), 133)
        if (location.contains(key)) {
            val separator =
                StringDecoder.decodeString(byteArrayOf(-69, 75, 30, 71, -45, 71, 75, 15, -40, -1, -8, 106, 50, -54, 78, 36), 73)
            // Any non-numeric part throws NumberFormatException, and fewer than two parts make the
            // indexing below throw.
            val primaryCoord = location.split(separator).map { it.toDouble() }
            Point2(primaryCoord[0], primaryCoord[1])
        } else {
            null
        }
    }
}
