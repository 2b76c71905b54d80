/*
 * Declared to return any T, so a call fits wherever a value is expected.
 */
package app.screenshot.capture

/** Marks a step that this build does not run: calling it throws with the caller's message. */
object Not {
    inline fun <T> supported(message: () -> String): T = throw UnsupportedOperationException(message())
}
