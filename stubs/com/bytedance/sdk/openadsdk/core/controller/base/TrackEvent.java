// Stand-in for the ad SDK's TrackEvent: the download progress listener, the same as interaction.event.TrackEvent,
// which the click handler (AdClickHandler.onEvent) takes it by.
package com.bytedance.sdk.openadsdk.core.controller.base;

public interface TrackEvent extends com.bytedance.sdk.openadsdk.core.interaction.event.TrackEvent {
}
