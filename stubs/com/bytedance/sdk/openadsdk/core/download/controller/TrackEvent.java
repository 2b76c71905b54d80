// Stand-in for the ad SDK's TrackEvent (download controller side): the download progress listener, the same as controller.base.TrackEvent.
package com.bytedance.sdk.openadsdk.core.download.controller;

public interface TrackEvent extends com.bytedance.sdk.openadsdk.core.controller.base.TrackEvent {
}
