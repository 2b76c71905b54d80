// Stand-in for the ad SDK's cross-process BundleCallback binder interface: only the calls its callers make.
package com.bytedance.sdk.openadsdk.core;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    default Bundle getBundle(int p0) { return null; }
}
