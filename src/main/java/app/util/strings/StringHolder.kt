package app.util.strings

/** The text that the weather and calendar rows show for a value that may be missing: never null. */
object StringHolder {
    /** The label shown for a weather [status]; empty when there is none. */
    @JvmStatic
    fun label(status: String?): String = status.orEmpty()

    /** [text] as a row shows it; empty when there is none. */
    @JvmStatic
    fun toDisplay(text: String?): String = text.orEmpty()
}
