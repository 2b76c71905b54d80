/*
 * RecyclerView adapter keeping its items in a list: each holder is a BaseDataBindingHolder over
 * the layout that getItemLayoutId picks, and each bound position's item goes to convert, which
 * calls bindItem unless overridden. Clicks on the row and on registered child ids go through
 * dispatchClick with the holder's current position.
 */
package app.databinding.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.databinding.library.callback.ItemClickListener;

/**
 * A list adapter that inflates one item layout, holds its items and hands each item with its view holder
 * to {@link #convert}. Its holders keep the data binding of their item view.
 */
public abstract class BaseItemAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private Context context;
    private ItemClickListener itemClickListener;
    private final List<Integer> childClickIds = new ArrayList<>();

    public BaseItemAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseItemAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A given list is kept as is, not copied, so addData appends to the caller's list; null
        // becomes a new empty list.
        this.data = data == null ? new ArrayList<>() : data;
    }

    /** The form with the defaults mask: bit 1 leaves the data at its default, an empty list. */
    public BaseItemAdapter(int layoutResId, List<T> data, int defaults, Object marker) {
        // For example defaults 2 drops the given list and starts empty, while defaults 0 keeps it;
        // marker is not read.
        this(layoutResId, (defaults & 2) != 0 ? null : data);
    }

    /** Binds one item; subclasses that name this step bindItem override that instead. */
    protected void convert(@NonNull VH holder, T item) {
        bindItem(holder, item);
    }

    public void bindItem(VH holder, T item) {
        throw new AbstractMethodError(getClass().getName() + " binds no items");
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setList(Collection<? extends T> list) {
        // Copies into a new list, so later changes to the caller's collection don't reach the
        // adapter.
        List<T> items = new ArrayList<>();
        if (list != null) {
            items.addAll(list);
        }
        data = items;
        notifyDataSetChanged();
    }

    public void setData(Collection<? extends T> list) {
        setList(list);
    }

    public void setItems(Collection<? extends T> list) {
        setList(list);
    }

    public void addData(T item) {
        data.add(item);
        // The new item's index is size - 1, e.g. 3 after appending to a list of 3 items.
        notifyItemInserted(data.size() - 1);
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Clicks on the item's child views with these ids go to the item click listener too. */
    public void addChildClickIds(int... ids) {
        for (int id : ids) {
            // Read when holders are created, so ids added later apply only to holders created
            // afterwards.
            childClickIds.add(id);
        }
    }

    protected int getItemLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(getItemLayoutId(viewType), parent, false);
        // The cast is unchecked: VH must be a type that BaseDataBindingHolder fits.
        VH holder = (VH) new BaseDataBindingHolder<>(view);
        // The lambda reads itemClickListener at click time, so a listener set after holders exist
        // still gets clicks.
        view.setOnClickListener(v -> dispatchClick(itemClickListener, holder, v));
        for (int id : childClickIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> dispatchClick(itemClickListener, holder, v));
            }
        }
        return holder;
    }

    private void dispatchClick(ItemClickListener listener, VH holder, View v) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the holder no longer stands for an item, for example while it is being
        // removed; such clicks are dropped.
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(this, v, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, getItem(position));
    }
}
