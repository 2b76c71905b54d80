/*
 * Feeds a ViewPager2 from a list of FragmentBridge entries. Each page shows the fragment held by
 * the entry at that position.
 */
package app.tabs.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.base.FragmentBridge

class ItemPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val items = mutableListOf<FragmentBridge>()
    /**
     * Hands back the bridge's fragment object rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return items[position].fragment
    }
    override fun getItemCount(): Int = items.size
    /**
     * Replaces all entries, then triggers a full rebind.
     */
    fun update(list: List<FragmentBridge>) {
        items.clear()
        items += list
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a snapshot.
     */
    fun getList(): List<FragmentBridge> {
        return items
    }
}
