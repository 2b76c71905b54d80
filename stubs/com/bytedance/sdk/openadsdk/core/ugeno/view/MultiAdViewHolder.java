// Stand-in for the ad SDK's MultiAdViewHolder: the ugeno holder that shows a list of ads, one list item each.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.report.EventTimer;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerItem;

import java.util.List;

public class MultiAdViewHolder extends UgenoViewHolder {
    private final List<AdModel> ads;

    public MultiAdViewHolder(Context context, ViewGroup parentView, EventTimer timer, AdModel adModel, String scene, int index, List<AdModel> ads) {
        super(context, parentView, timer, adModel, scene, index);
        this.ads = ads;
    }

    @Override
    public List<RecyclerItem> createItems() {
        return buildItems(ads);
    }
}
