/*
 * An immutable holder of four strings (host, path, query, fragment), each defaulting to "".
 * Equality, hashing, string form and every accessor are external, as is oO0OO.
 */
package app.ui.pages

import android.support.util.I6573

class SearchParams(
    private val host: String = "",
    private val path: String = "",
    private val query: String = "",
    private val fragment: String = "",
) {
    external fun O000(): String

    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun o0o0OO0(): String

    /**
     * Every parameter defaults to this instance's current field, so a caller names only the parts
     * to change, as with a data-class copy.
     */
    external fun oO0OO(
        host: String = this.host,
        path: String = this.path,
        query: String = this.query,
        fragment: String = this.fragment,
    ): SearchParams

    external fun oO0Ooo(): String

    external fun oOOOo0Oo(): String

    external fun oOOoo0OO(): String

    external fun oo0ooOoo(): String

    external fun ooOo0000(): String

    external fun ooOo0oo0(): String

    external override fun toString(): String

    companion object {
        init {
            I6573.classes3Init0(332)
        }
    }
}
