/*
 * List adapter whose rows all come from the R.layout.vky layout; bindItem fills each row's
 * BaseViewHolder from that row's data object.
 */
package app.ui.fragment2;

import android.support.util.I6573;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lemondate.android.R;

import app.databinding.library.adapter.base.BaseItemAdapter;

public final class ListItemAdapter extends BaseItemAdapter {
    static {
        I6573.classesInit0(125);
    }

    public ListItemAdapter() {
        super(R.layout.vky, null, 2, null);
    }

    @Override
    public native void bindItem(BaseViewHolder h, Object data);
}
