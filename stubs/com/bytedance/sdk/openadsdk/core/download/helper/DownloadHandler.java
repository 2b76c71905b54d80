// Stand-in for the ad SDK's DownloadHandler: the controller's default handler, a ControllerInfo.
package com.bytedance.sdk.openadsdk.core.download.helper;

public class DownloadHandler extends ControllerInfo {
}
