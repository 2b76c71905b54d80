// Stand-in for the ad SDK recycler copy's linear layout manager (com.bytedance.sdk.component.widget.recycler.LinearLayoutManager):
// AndroidX's LinearLayoutManager under the SDK's name.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;

public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    public LinearLayoutManager(Context context) {
        super(context);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
