/*
 * Immutable list row with an id, a kind code and display texts; every field has a default, so
 * ListItem() yields an empty row.
 */
package app.ui.list2

import android.support.util.I6573

data class ListItem(
    val id: Int = 0,
    val name: String = "",
    val kind: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val link: String = ""
) {
    companion object {
        init {
            // registers the native methods of this class
            I6573.classes3Init0(1999)
        }
    }
}
