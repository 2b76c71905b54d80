/*
 * Serves items by index from the given list; an index outside the list throws
 * IndexOutOfBoundsException.
 */
package app.ad.adapter

import app.wheel.model.ItemSource

/** The wheel's items: one a label, in the order given. */
class ListAdapter2<T>(private val items: List<T>) : ItemSource<T> {
    override fun getCount(): Int = items.size

    override fun getItem(index: Int): T = items[index]
}
