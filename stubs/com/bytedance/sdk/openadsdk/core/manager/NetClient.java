// Stand-in for the ad SDK's NetClient under another package: the same request factory as core.net.NetClient.
package com.bytedance.sdk.openadsdk.core.manager;

public class NetClient extends com.bytedance.sdk.openadsdk.core.net.NetClient {
}
