// Stand-in for the ad SDK image loader's load options (com.bytedance.sdk.component.loader.LoadOptions): told of the
// load's events as they come.
package com.bytedance.sdk.component.loader;

public interface LoadOptions {
    void onEvent(int what, Object arg);
}
