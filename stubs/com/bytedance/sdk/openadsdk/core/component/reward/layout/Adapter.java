// Stand-in for the ad SDK's draw page adapter: holds the page's draw items.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawItem;
import java.util.ArrayList;
import java.util.List;

public class Adapter {
    private final List<DrawItem> items = new ArrayList<>();
    public void setItems(List<DrawItem> list) { items.clear(); if (list != null) items.addAll(list); }
    public void release() { items.clear(); }
}
