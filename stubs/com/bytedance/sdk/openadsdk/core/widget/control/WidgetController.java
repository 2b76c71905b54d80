// Stand-in for the ad SDK's WidgetController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.widget.control;

public class WidgetController {
    public Object collapse(Object p0) { return null; }
    public Object expand(Object p0) { return null; }
    public Object hide(Object p0) { return null; }
    public Object reset() { return null; }
    public boolean show(Object p0) { return false; }
}
