// Stand-in for the ad SDK's download progress listener under another name: the same listener as controller.base.TrackEvent.
package com.bytedance.sdk.openadsdk.core.download.controller;

public interface TrackEvent extends com.bytedance.sdk.openadsdk.core.controller.base.TrackEvent {
}
