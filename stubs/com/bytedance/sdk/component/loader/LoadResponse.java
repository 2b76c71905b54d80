// Stand-in for the ad SDK image loader's answer (com.bytedance.sdk.component.loader.LoadResponse): the loaded data, and
// whether it is a GIF.
package com.bytedance.sdk.component.loader;

public interface LoadResponse extends com.bytedance.sdk.component.image.LoadResponse<Object> {
    Object getData();

    boolean isGif();
}
