// Stand-in for the ad SDK's view creator under its shipped short name (com.bytedance.sdk.openadsdk.res.layout.vf_2): a ViewCreator whose
// s(Context) builds the view.
package com.bytedance.sdk.openadsdk.res.layout;

import android.content.Context;
import android.view.View;

public interface vf_2 extends ViewCreator {
    View s(Context context);

    @Override
    default View createView(Context context) {
        return s(context);
    }
}
