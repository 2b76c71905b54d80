/* Stand-in for the ad SDK storage component's value codec: encodes a value to text and decodes it back, with its key size. */
package com.bytedance.sdk.component.storage.api;

public interface ConfigHolder {
    <T> T decode(T value);

    <T> String encode(T value);

    int getKeySize();
}
