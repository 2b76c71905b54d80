/*
 * Plain row model whose getItemType returns viewType, so one list can mix layouts; every field has
 * a default.
 */
package app.databinding.mapper2

import app.library.common.recycler.base.provider.ItemTypeProvider

data class ItemData(
    val title: String = "",
    val iconIndex: Int = 0,
    val subtitle: String = "",
    val detail: String = "",
    val footer: String = "",
    val viewType: Int = 1
) : ItemTypeProvider {
    override fun getItemType(): Int = viewType
}
