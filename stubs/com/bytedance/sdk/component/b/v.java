// Stand-in for the ad SDK's named task under its short name (com.bytedance.sdk.component.b.v): the same as executor.NamedRunnable.
package com.bytedance.sdk.component.b;

import com.bytedance.sdk.component.executor.NamedRunnable;

public abstract class v extends NamedRunnable {
    public v(String name) {
        super(name);
    }
}
