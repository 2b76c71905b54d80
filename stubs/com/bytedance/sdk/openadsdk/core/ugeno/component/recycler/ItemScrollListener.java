// Stand-in for the ad SDK's ItemScrollListener: the ugeno list's scroll listener, which hands the first visible item on scroll
// and asks for more items once the list can't scroll further.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

import android.view.View;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

public class ItemScrollListener extends RecyclerView.OnScrollListener {
    private final ItemScrollHelper helper;

    public ItemScrollListener(ItemScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        androidx.recyclerview.widget.RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof androidx.recyclerview.widget.LinearLayoutManager) {
            dispatchScrolled(recyclerView, ((androidx.recyclerview.widget.LinearLayoutManager) manager).findFirstVisibleItemPosition());
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            dispatchRefresh();
        }
    }

    public void dispatchScrolled(RecyclerView component, int position) {
    }

    public void dispatchItemRangeChanged(int start, int count) {
    }

    public void dispatchItemBound(int position, View component) {
    }

    public void dispatchRefresh() {
    }
}
