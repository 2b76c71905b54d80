/* Stand-in for the ad SDK image loader's cache reader: the stored value of a key. */
package com.bytedance.sdk.component.load;

public interface ResourceReader {
    Object read(String key);
}
