/*
 * value reads the weak reference on every access and gives null once the subject has been
 * collected.
 */
package app.screenshot.capture

import java.lang.ref.WeakReference

/** A [TimeoutTask] that holds its subject weakly, so a task never keeps an activity alive. */
abstract class WeakValueTask<T>(value: T) : TimeoutTask() {
    private val ref = WeakReference(value)

    val value: T? get() = ref.get()
}
