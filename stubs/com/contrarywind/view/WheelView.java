// Stand-in for the picker library's wheel view (com.contrarywind WheelView, partly under its obfuscated member names): the scroll scheduler a fling runs on, the items and the selected one.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.wheel.model.ItemSource;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class WheelView extends View {
    /** The executor that runs the scroll steps. */
    public final ScheduledExecutorService oOOoo0OO = Executors.newSingleThreadScheduledExecutor();
    /** The scroll that runs now, if any. */
    public ScheduledFuture<?> oOOOo0Oo;

    private ItemSource<?> adapter;
    private boolean cyclic = true;
    private int itemsVisibleCount = 11;
    private float textSize;
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    /** Told the index of the item that the wheel comes to rest on. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ItemSource<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public ItemSource<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * Stored as given here; the library rounds an even count up to odd and then adds two.
     */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
    }

    /**
     * Kept unscaled here; the library multiplies a positive size by the screen density.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Stops the scroll that runs now. */
    public void oO0Ooo() {
        if (oOOOo0Oo != null && !oOOOo0Oo.isCancelled()) {
            oOOOo0Oo.cancel(true);
            oOOOo0Oo = null;
        }
    }
}
