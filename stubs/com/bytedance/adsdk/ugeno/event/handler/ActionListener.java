// Stand-in for the ugeno template engine's action listener (SDK internal).
package com.bytedance.adsdk.ugeno.event.handler;

public interface ActionListener {
    void onAction(String name);
}
