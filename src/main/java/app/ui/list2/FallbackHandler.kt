/*
 * Keeps two mutable lists that callers fill and read directly. Each instance keeps the same two
 * lists for its whole life.
 */
package app.ui.list2

/**
 * Holds the entries and headers that the list pages show. No file here fills them from a source, so
 * [refresh] has nothing to reload.
 */
class FallbackHandler {
    val items: MutableList<ListItem> = ArrayList()

    val headers: MutableList<HeaderItem> = ArrayList()

    fun refresh() {}
}
