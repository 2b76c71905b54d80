/* Stand-in for the ad SDK image loader's byte store contract: a stream or bytes by key, writes, and a size factor. */
package com.bytedance.sdk.component.load;

import java.io.InputStream;

public interface Request2 {
    InputStream openStream(String key);

    boolean put(String key, byte[] bytes);

    void resize(double factor);

    boolean containsKey(Object key);

    Object get(Object key);
}
