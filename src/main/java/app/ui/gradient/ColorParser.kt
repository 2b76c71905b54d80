/*
 * Holds the Application that PrefsStore reads, and parses trimmed color strings, returning the
 * default, transparent unless given, for null, empty or unparseable input.
 */
package app.ui.gradient

import android.app.Application
import android.graphics.Color

object ColorParser {
    lateinit var application: Application

    fun parseColor(value: String?, defaultColor: Int = Color.TRANSPARENT): Int {
        if (value.isNullOrEmpty()) return defaultColor
        return try {
            Color.parseColor(value.trim())
        } catch (e: Exception) {
            e.printStackTrace()
            return defaultColor
        }
    }
}
