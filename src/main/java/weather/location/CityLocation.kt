/*
 * Describes a named place by province, city and district with latitude and longitude, and defines
 * value equality, hashing and a readable string over all six fields.
 */
package weather.location

class CityLocation(
    val name: String,
    val province: String,
    val city: String,
    val district: String,
    val latitude: Double,
    val longitude: Double
) {
    /**
     * The no-arg form gives empty names and 0.0 coordinates, so any two such instances are equal.
     */
    constructor() : this("", "", "", "", 0.0, 0.0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityLocation) return false
        // Double.compareTo is used instead of == so NaN equals NaN and 0.0 differs from -0.0,
        // which matches the bit-based Double.hashCode below.
        return name == other.name && province == other.province && city == other.city &&
            district == other.district && latitude.compareTo(other.latitude) == 0 &&
            longitude.compareTo(other.longitude) == 0
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "CityLocation(name=$name, province=$province, city=$city, district=$district, " +
            "latitude=$latitude, longitude=$longitude)"
    }
}
