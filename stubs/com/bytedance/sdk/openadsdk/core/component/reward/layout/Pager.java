// Stand-in for the ad SDK's Pager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class Pager {
    private final java.util.List<Object> controllers = new java.util.ArrayList<>();
    private int current;
    public Object getController(int index) { return index >= 0 && index < controllers.size() ? controllers.get(index) : null; }
    public void scrollTo(int index) { current = index; }
}
