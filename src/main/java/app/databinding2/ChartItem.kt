package app.databinding2

data class ChartItem(
    val label: String = "",
    val iconName: String = "",
    val value: String = "",
    val count: Int = 0,
    val total: Int = 0,
    val ratio: Double = 0.0,
    val offset: Double = 0.0,
    val level: Int = 0
)
