// Stand-in for the ad SDK's ItemAdapter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

import android.content.Context;
import java.util.List;
import java.util.Map;

public class ItemAdapter {
    private Object adapterListener;
    private Object clickListener;
    private Object eventHandler;
    private Object holderFactory;
    private ItemEventHandler itemEventHandler;
    private Map nodeMap;
    private Object touchCallback;
    public ItemAdapter(Context p0) {}
    public Object notifyItemUpdated(int p0, Object p1) { return null; }
    public Object notifyItemsAdded(int p0, int p1) { return null; }
    public void setAdapterListener(Object p0) { this.adapterListener = p0; }
    public void setClickListener(Object p0) { this.clickListener = p0; }
    public void setEventHandler(Object p0) { this.eventHandler = p0; }
    public void setHolderFactory(Object p0) { this.holderFactory = p0; }
    public void setItemEventHandler(ItemEventHandler p0) { this.itemEventHandler = p0; }
    public void setNodeMap(Map p0) { this.nodeMap = p0; }
    public void setTouchCallback(Object p0) { this.touchCallback = p0; }
    public Object submitItems(List<ListItem> p0) { return null; }
    public Object updateData(Object p0) { return null; }
    public static class AdapterListener {
    }
    public static class HolderFactory {
    }
    public static interface ViewProvider {
    }
}
