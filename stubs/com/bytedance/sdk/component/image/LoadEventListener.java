// Stand-in for the ad SDK image loader's event listener (com.bytedance.sdk.component.image.LoadEventListener): the load
// options under the name that the splash loader hands in.
package com.bytedance.sdk.component.image;

public interface LoadEventListener extends com.bytedance.sdk.component.loader.LoadOptions {
}
