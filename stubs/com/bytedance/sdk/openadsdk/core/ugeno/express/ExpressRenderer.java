// Stand-in for the ad SDK's ExpressRenderer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.express;

public class ExpressRenderer {
    public Object destroy() { return null; }
}
