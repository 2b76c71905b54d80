/*
 * List adapter on BaseItemAdapter that passes R.layout.uxd to its superclass constructor; this is
 * the layout AppDataBinderMapper maps to 1. The per-item method oo0OOo0o, taking a BaseViewHolder
 * and the item, is native.
 */
package app.databinding4;

import android.support.util.I6573;

import app.ui.recycler.adapter.base.BaseItemAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lemondate.android.R;

public final class ListItemAdapter extends BaseItemAdapter {
    @Override
    public native void oo0OOo0o(BaseViewHolder holder, Object item);

    static {
        I6573.classes3Init0(180);
    }

    public ListItemAdapter() {
        super(R.layout.uxd, null, 2, null);
    }
}
