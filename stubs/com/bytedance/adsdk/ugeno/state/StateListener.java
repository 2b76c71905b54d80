// Stand-in for the ugeno template engine's state listener (SDK internal).
package com.bytedance.adsdk.ugeno.state;

public interface StateListener {
    void refresh();

    void checkState();
}
