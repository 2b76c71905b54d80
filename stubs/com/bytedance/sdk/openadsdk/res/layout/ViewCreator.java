// Stand-in for the ad SDK's ViewCreator: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.res.layout;

import android.content.Context;
import android.view.View;

public interface ViewCreator {
    View createView(Context p0);
}
