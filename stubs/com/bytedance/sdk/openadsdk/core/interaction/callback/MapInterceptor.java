// Stand-in for the ad SDK's MapInterceptor: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.interaction.callback;

public interface MapInterceptor extends com.bytedance.sdk.openadsdk.core.event.handler.MapInterceptor {
}
