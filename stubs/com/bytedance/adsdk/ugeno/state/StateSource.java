// Stand-in for the ugeno template engine's state source (SDK internal): tells its listeners when its state changes.
package com.bytedance.adsdk.ugeno.state;

public interface StateSource {
    void attach(StateListener listener);
}
