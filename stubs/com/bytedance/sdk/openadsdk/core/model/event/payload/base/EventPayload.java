/* Stand-in for the ad SDK's type of an event's payload, as a bridged event call carries it. */
package com.bytedance.sdk.openadsdk.core.model.event.payload.base;

public interface EventPayload {
}
