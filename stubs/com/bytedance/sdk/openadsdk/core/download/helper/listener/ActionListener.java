// Stand-in for the ad SDK's ActionListener: told of a download action; answers whether it let it pass.
package com.bytedance.sdk.openadsdk.core.download.helper.listener;

public interface ActionListener {
    boolean onAction(int id, String params, String tag, String label, Object extra);
}
