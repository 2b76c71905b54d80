// Stand-in for the ad SDK's BundleCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import android.os.Bundle;

public class BundleCallback {
    public Bundle getBundle(int p0) { return null; }
}
