// Stand-in for the ad SDK's ActionListener: told of an action an express ad asks for (scene, action, tag, label, extra); true when handled.
package com.bytedance.sdk.openadsdk.core.express.download.helper;

public interface ActionListener {
    boolean onAction(int scene, String action, String tag, String label, Object extra);
}
