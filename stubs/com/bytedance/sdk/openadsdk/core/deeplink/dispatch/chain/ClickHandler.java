// Stand-in for the ad SDK's ClickHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.deeplink.dispatch.chain;

import java.util.Map;

public interface ClickHandler {
    default boolean handle(Map<String, Object> p0) { return false; }
}
