/*
 * Collects gradient settings in public fields; configure parses two or three color strings and
 * checks the angle, while the corner radius and gradient type are set directly.
 */
package app.ui.gradient

class GradientBuilder {
    @JvmOverloads
    fun configure(
        angle: Int,
        startColor: String,
        endColor: String,
        middleColor: String? = null,
    ): GradientBuilder {
        val startInt = ColorParser.parseColor(startColor)
        val endInt = ColorParser.parseColor(endColor)
        val middleInt =
            middleColor?.let {
                ColorParser.parseColor(it)
            }

        // Colors are parsed before this check, so an angle of 30 throws IllegalArgumentException
        // and leaves the fields unchanged, while 90 or -45 passes.
        require(angle % 45 == 0) { "'angle' attribute to be a multiple of 45" }

        // The middle color sits between start and end, and any unparseable string becomes
        // transparent.
        this.colors =
            if (middleInt != null) {
                intArrayOf(startInt, middleInt, endInt)
            } else {
                intArrayOf(startInt, endInt)
            }
        this.angle = angle
        return this
    }

    @JvmField
    var colors: IntArray? = null

    @JvmField
    var angle: Int = 0

    @JvmField
    var cornerRadius: Float = 0f

    @JvmField
    var gradientType: Int = 0

    companion object
}
