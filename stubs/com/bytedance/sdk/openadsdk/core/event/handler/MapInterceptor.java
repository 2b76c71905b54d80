// Stand-in for the ad SDK's MapInterceptor: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.event.handler;

import java.util.Map;

public interface MapInterceptor {
    Object intercept(Map<String, Object> p0);
}
