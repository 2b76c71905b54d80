// Stand-in for the ad SDK's AdShowListener: told when the items of a rendered ad list load, scroll and are shown.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerItem;

public interface AdShowListener {
    void onViewLoaded(ViewComponent<View> component);

    void onItemShown(ViewComponent viewComponent, int position, View view, RecyclerItem item);

    void onScrolled(int dx, int dy);

    void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
