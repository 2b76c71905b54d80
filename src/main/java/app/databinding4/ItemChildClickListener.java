package app.databinding4;

import android.support.util.I6573;
import android.view.View;

import app.databinding.library.adapter.base.BaseItemAdapter;
import app.databinding.library.callback.ItemClickListener;

/**
 * Adapter item click listener with no instance fields, so a single shared INSTANCE can be reused;
 * it is created in the static block right after the I6573 call. onItemClick, which receives the
 * adapter, the clicked view and the item position, is native.
 */
public final class ItemChildClickListener implements ItemClickListener {
    public static final ItemChildClickListener INSTANCE;

    @Override
    public final native void onItemClick(BaseItemAdapter adapter, View view, int position);

    static {
        I6573.classes3Init0(1479);
        INSTANCE = new ItemChildClickListener();
    }
}
