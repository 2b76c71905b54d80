// Stand-in for the ad SDK's copy of the recycler view (com.bytedance.sdk.component.widget.recycler.RecyclerView): AndroidX's
// RecyclerView under the SDK's name, with its layout manager, decoration and state types.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The SDK's item decoration: offsets worked out against the SDK's recycler type. */
    public abstract static class ItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, androidx.recyclerview.widget.RecyclerView parent, State state) {
            if (parent instanceof RecyclerView) {
                getItemOffsets(outRect, view, (RecyclerView) parent, state);
            } else {
                super.getItemOffsets(outRect, view, parent, state);
            }
        }
    }

    /** The SDK's scroll listener: told of scrolls on the SDK's recycler type. */
    public abstract static class OnScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
            if (recyclerView instanceof RecyclerView) {
                onScrollStateChanged((RecyclerView) recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            if (recyclerView instanceof RecyclerView) {
                onScrolled((RecyclerView) recyclerView, dx, dy);
            }
        }
    }

    /** The SDK's short name for a smooth scroll to the item at the position. */
    public void s(int position) {
        smoothScrollToPosition(position);
    }
}
