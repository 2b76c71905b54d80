/*
 * Holds one shared, process-wide list of FragmentBridge entries that grows through addItem and is
 * read back through the two getters.
 */
package app.main.ui.tabs

import app.fragment.base.FragmentBridge

class DownloadManager2 {
    private val items = mutableListOf<FragmentBridge>()
    private fun hasItem(item: FragmentBridge): Boolean {
        return getVisibleItems().contains(item)
    }
    fun addItem(item: FragmentBridge) {
        items += item
    }
    /**
     * Hands out the backing mutable list itself, so later additions show up in what callers
     * already hold.
     */
    fun getVisibleItems(): List<FragmentBridge> = items
    /**
     * Returns the backing list when it has entries, else a fresh empty list.
     */
    fun getItems() = items.takeIf { it.isNotEmpty() } ?: listOf()
    companion object {
        // SYNCHRONIZED ensures only one instance is built, on first access.
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadManager2()
        }
        val instance by instanceLazy
    }
}
