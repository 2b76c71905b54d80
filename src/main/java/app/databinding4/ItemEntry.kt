/*
 * Value record of index, title and count, exposed to Java as fields.
 */
package app.databinding4

data class ItemEntry(
    @JvmField val index: Int,
    @JvmField val title: String,
    @JvmField val count: Int
)
