// Stand-in for the ad SDK's PermissionCallback: the download library's permission answer, as PermissionRequester delivers it.
package com.bytedance.sdk.openadsdk.core.download.helper;

import com.bytedance.sdk.openadsdk.core.device2.PermissionRequester;

public interface PermissionCallback extends PermissionRequester.PermissionCallback {
}
