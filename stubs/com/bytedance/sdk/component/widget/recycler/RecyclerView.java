// Stand-in for the ad SDK's copy of the recycler view (com.bytedance.sdk.component.widget.recycler.RecyclerView): AndroidX's
// RecyclerView under the SDK's name, with its layout manager, decoration and state types.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
