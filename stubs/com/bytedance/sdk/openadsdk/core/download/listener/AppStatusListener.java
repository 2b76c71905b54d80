// Stand-in for the ad SDK's AppStatusListener: the app-status callback handed to the event tracker (a MapInterceptor).
package com.bytedance.sdk.openadsdk.core.download.listener;

public interface AppStatusListener extends com.bytedance.sdk.openadsdk.core.event.handler.MapInterceptor {
}
