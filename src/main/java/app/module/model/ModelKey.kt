/*
 * Pairs a model string with a signature string. Instances come from the static native creator, and
 * equality, hashing, both accessors and toString are native.
 */
package app.module.model

import android.support.util.I6573

class ModelKey private constructor(
    private val model: String,
    private val signature: String
) {
    companion object {
        init {
            I6573.classes2Init0(13)
            I6573.classes2Init0(62)
        }

        @JvmStatic
        external fun oO0Ooo(model: String, signature: String): ModelKey
    }

    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun oo0ooOoo(): String

    external fun ooOo0oo0(): String

    external override fun toString(): String
}
