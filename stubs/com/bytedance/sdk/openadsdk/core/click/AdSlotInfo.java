// Stand-in for the ad SDK's AdSlotInfo: a click slot holding its handlers by type (as they are added); a click is handed to no handler here.
package com.bytedance.sdk.openadsdk.core.click;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickExtraInfo;
import java.util.HashMap;
import java.util.Map;

public class AdSlotInfo {
    private final Map<Class<?>, Object> handlers = new HashMap<>();
    public AdSlotInfo(Context p0, AdModel p1, String p2, int p3) {}
    public <T> void addHandler(Class<T> type, T handler) { handlers.put(type, handler); }
    public <T> T getHandler(Class<T> type) { return type.cast(handlers.get(type)); }
    public Object performClick(Object p0, ClickExtraInfo p1) { return null; }
}
