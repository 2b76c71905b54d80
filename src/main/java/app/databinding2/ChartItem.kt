/*
 * Holds one day's chart values: label, temperatures as text, two icon resource ids, wind and
 * level.
 */
package app.databinding2

data class ChartItem(
    val label: String = "",
    val minTemperature: String = "",
    val maxTemperature: String = "",
    val primaryIcon: Int = 0,
    val secondaryIcon: Int = 0,
    val windDirection: Double = 0.0,
    val windSpeed: Double = 0.0,
    val level: Int = 0
)
