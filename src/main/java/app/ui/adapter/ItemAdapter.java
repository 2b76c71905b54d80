/*
 * Recycler adapter for AdOwner items, each shown in the xlm layout through a BaseDataBindingHolder
 * typed to ItemModel.
 */
package app.ui.adapter;

import android.support.util.I6573;

import app.ui.recycler.adapter.base.BaseItemAdapter;
import app.ui.adapter.databinding.ItemModel;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lemondate.android.R;

public final class ItemAdapter extends BaseItemAdapter<AdOwner, BaseDataBindingHolder<ItemModel>> {

    static {
        I6573.classes3Init0(2045);
    }

    public ItemAdapter() {
        // Passes R.layout.xlm with null and 2 as the other arguments; what those two mean is
        // defined in BaseItemAdapter.
        super(R.layout.xlm, null, 2, null);
    }



    /**
     * Native override taking a holder and its AdOwner item; it has no Java body.
     */
    @Override
    public native void oo0OOo0o(BaseDataBindingHolder<ItemModel> holder, AdOwner item);
}
