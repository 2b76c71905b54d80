/*
 * Passes its constructor arguments straight to the app.databinding base adapter and forwards every
 * convert call to oo0OOo0o with the same holder and item, so subclasses implement only that step.
 */
package app.ui.recycler.adapter.base;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The list adapter base in the form whose subclasses name their item step {@code oo0OOo0o}:
 * each item that the base binds is handed to that step.
 */
public abstract class BaseItemAdapter<T, VH extends BaseViewHolder>
        extends app.databinding.library.adapter.base.BaseItemAdapter<T, VH> {

    public BaseItemAdapter(int layoutResId, List<T> data, int defaults, Object marker) {
        super(layoutResId, data, defaults, marker);
    }

    public abstract void oo0OOo0o(VH holder, T item);

    @Override
    protected void convert(@NonNull VH holder, T item) {
        oo0OOo0o(holder, item);
    }
}
