// Stand-in for the ad SDK's WebResourceListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.web;

import java.util.concurrent.atomic.AtomicInteger;

public interface WebResourceListener {
    default int execute(Object p0) { return 0; }
    default CurrentIndex getCurrentIndex() { return null; }
    AtomicInteger getRequestCount();
}
