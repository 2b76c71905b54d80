// Stand-in for the ad SDK's EmptyView: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class EmptyView {
    public Object sendShowEvent(String p0) { return null; }
}
