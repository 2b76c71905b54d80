/*
 * BaseMultiAdapter uses getItemType as the view type and as the key for the item's layout.
 */
package app.library.common.recycler.base.provider

/** An item of a list that shows items of several kinds: its kind picks its layout. */
interface ItemTypeProvider {
    fun getItemType(): Int
}
