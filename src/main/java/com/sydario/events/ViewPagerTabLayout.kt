/*
 * Hosts a TabLayout and a pager inflated from a data-binding layout, and links them through a
 * TabLayoutMediator whose tab configuration callback is a ClickAction. That ClickAction is built
 * from this view, the host activity and a text size read from XML attributes. The TabLayout
 * reports selection changes to a private TabChangeListener. Page index changes arrive from
 * StateHolder's live data through a LiveDataObserver registered with observeForever. Adapter
 * setup, listener dispatch and detach handling are declared external, so the Kotlin body mostly
 * wires these objects together in the constructor.
 */
package com.sydario.events

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.util.I6573
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.fragment.base.FragmentBridge
import app.fragment.binding.TabsFragmentBinding
import app.fragment.observer.ClickAction
import app.fragment.observer.LiveDataObserver
import app.tabs.StateHolder
import app.tabs.pager.ItemPagerAdapter
import com.support.text.TextDecoder
import com.google.android.material.tabs.TabLayout
import com.lemondate.android.R
import com.google.android.material.tabs.TabLayoutMediator

class ViewPagerTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        init {
            I6573.classes3Init0(1543)
        }

        private val LABEL: String = TextDecoder.decode(byteArrayOf(), 176)

        @JvmStatic
        private external fun O000(view: ViewPagerTabLayout, index: Int?)

        @JvmStatic
        private external fun oo0ooOoo(
            view: ViewPagerTabLayout,
            activity: FragmentActivity,
            fontSize: Float,
            context: Context,
            tab: TabLayout.Tab,
            position: Int
        )

        /**
         * 转发到原生处理 [O000]
         */
        @JvmStatic
        fun onIndexChanged(view: ViewPagerTabLayout, index: Int?) {
            // The index is nullable and is passed through unchanged.
            O000(view, index)
        }

        /**
         * 转发到原生处理 [oo0ooOoo]
         */
        @JvmStatic
        fun initTabs(
            view: ViewPagerTabLayout,
            activity: FragmentActivity,
            fontSize: Float,
            context: Context,
            tab: TabLayout.Tab,
            position: Int
        ) {
            oo0ooOoo(view, activity, fontSize, context, tab, position)
        }
    }


    /**
     * Tab 事件回调
     */
    interface TabSelectionListener {
        /**
         * Each callback pairs a tab index with a FragmentBridge item, while onTabsReset takes no
         * arguments.
         */
        fun onTabSelected(index: Int, item: FragmentBridge)
        fun onTabUnselected(index: Int, item: FragmentBridge)
        fun onTabReselected(index: Int, item: FragmentBridge)
        fun onTabsReset()
    }

    @JvmField
    var itemViews: MutableMap<Int, View> = mutableMapOf()
    /**
     * The binding, mediator and pagerAdapter fields are all assigned in the init block, so they
     * are ready once construction finishes. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TabsFragmentBinding
    private lateinit var mediator: TabLayoutMediator
    private lateinit var pagerAdapter: ItemPagerAdapter


    private var tabListener: TabSelectionListener? = null
    /**
     * Property initializers run in declaration order before the init block, so this listener
     * already exists when init registers it with the TabLayout.
     */
    private val tabChangeListener = TabChangeListener()

    /**
     * The getter is external and may return null.
     */
    val currentTab: FragmentBridge?
        external get

    /**
     * An observeForever registration stays active until removeObserver is called with the same
     * instance, so the observer is kept in this field.
     */
    private var indexObserver: Observer<Int>? = null
    private var selectedIndex: Int = 0

    init {
        // Passing true for attachToParent adds the inflated layout as a child of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.uuf, this@ViewPagerTabLayout, true
        )
        // --- 1. 获取自定义属性 ---
        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                android.R.attr.textSize, R.attr.i5b, R.attr.m90, R.attr.yvx, R.attr.bk4, R.attr.u2f,
                R.attr.dan, R.attr.nqq, R.attr.lct, R.attr.mku, R.attr.uvv, R.attr.m9r, R.attr.c6x, R.attr.vv1,
                R.attr.dxb, R.attr.fb2, R.attr.llj, R.attr.lbf, R.attr.xbo, R.attr.dwk, R.attr.a3n, R.attr.ala,
                R.attr.bfy, R.attr.nfm, R.attr.ssb, R.attr.tw2
            ),
            defStyleAttr, 0
        )
        // Index 0 refers to android.R.attr.textSize, the first array entry. getDimension converts
        // it to pixels and returns 0f when the attribute is absent.
        val tabSelectedTextSize = typedArray.getDimension(0, 0f)
        // The TypedArray must not be read after recycle, so the only needed value is copied out
        // first.
        typedArray.recycle()

        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(tabChangeListener)
        // This cast throws ClassCastException when the view is inflated with any context that is
        // not a FragmentActivity itself, such as a wrapping ContextThemeWrapper.
        val activity = context as FragmentActivity
        val viewPager = binding.viewPager

        // 实例化 Mediator
        mediator = TabLayoutMediator(
            tabLayout, viewPager, true, true,
            ClickAction(this, activity, tabSelectedTextSize, context)
        )

        // The adapter uses the activity's fragment manager and lifecycle, so its pages are scoped
        // to the activity rather than to any enclosing fragment.
        pagerAdapter = ItemPagerAdapter(activity.supportFragmentManager, activity.lifecycle)
        @Suppress("UNCHECKED_CAST")
        indexObserver = LiveDataObserver(this) as Observer<Int>
        // LiveData.observeForever must be called on the main thread, so this view has to be
        // constructed there.
        StateHolder.liveDataPage().observeForever(indexObserver!!)
    }

    private external fun setAdapter(list: List<FragmentBridge>)

    private external fun setOnTabSelectedListener(listener: TabSelectionListener?)

    external fun o000Oooo(tabListener: TabSelectionListener? = null)

    external fun oO0Ooo()

    external fun oO0o0o0o()

    /**
     * 根据给定参数生成 Drawable
     */
    external fun oOOoo0OO(
        context: Context,
        startColor: Int,
        endColor: Int,
        radius: Int? = null,
        orientation: Int? = null
    ): Drawable?

    override external fun onDetachedFromWindow()

    external fun oo000ooO(index: Int)

    external fun ooOo0oo0(id: Int): View?

    /**
     * TabLayout 选中状态监听，实现在原生代码中
     */
    private class TabChangeListener : TabLayout.OnTabSelectedListener {
        companion object {
            init {
                I6573.classes3Init0(1677)
            }
        }

        // Each TabLayout callback forwards the tab to the matching external method of the same
        // listener.
        override fun onTabSelected(tab: TabLayout.Tab) = oO0Ooo(tab)

        override fun onTabUnselected(tab: TabLayout.Tab) = oo0ooOoo(tab)

        override fun onTabReselected(tab: TabLayout.Tab) = ooOo0oo0(tab)

        external fun oO0Ooo(tabItem: TabLayout.Tab)

        external fun oo0ooOoo(tabItem: TabLayout.Tab)

        external fun ooOo0oo0(tabItem: TabLayout.Tab)
    }

}
