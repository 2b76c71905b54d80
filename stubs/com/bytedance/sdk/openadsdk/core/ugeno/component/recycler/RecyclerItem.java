// Stand-in for the ad SDK's RecyclerItem: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

import org.json.JSONObject;

public class RecyclerItem {
    private Object data;
    private int type;
    public RecyclerItem(JSONObject p0, int p1) {}
    public RecyclerItem() {}
    public Object getData() { return data; }
    public com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerItem setData(JSONObject p0) { return this; }
    public com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerItem setType(int p0) { this.type = p0; return this; }
}
