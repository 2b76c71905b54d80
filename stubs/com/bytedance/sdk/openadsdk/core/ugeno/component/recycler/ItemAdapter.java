// Stand-in for the ad SDK's ugeno list adapter (ItemAdapter): holds the list's items and tells the recycler of changes;
// the item renderer is not part of this project, so each item gets an empty host view.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<ListItem> items = new ArrayList<>();
    private Object adapterListener;
    private Object clickListener;
    private Object eventHandler;
    private Object holderFactory;
    private ItemEventHandler itemEventHandler;
    private Map nodeMap;
    private Object touchCallback;
    private Object data;

    public ItemAdapter(Context context) {
        this.context = context;
    }

    public void submitItems(List<ListItem> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    public void notifyItemsAdded(int positionStart, int total) {
        notifyItemRangeInserted(positionStart, total - positionStart);
    }

    public void updateData(Object data) { this.data = data; }
    public void notifyItemUpdated(int position, Object payload) { notifyItemChanged(position, payload); }
    public void setAdapterListener(Object p0) { this.adapterListener = p0; }
    public void setClickListener(Object p0) { this.clickListener = p0; }
    public void setEventHandler(Object p0) { this.eventHandler = p0; }
    public void setHolderFactory(Object p0) { this.holderFactory = p0; }
    public void setItemEventHandler(ItemEventHandler p0) { this.itemEventHandler = p0; }
    public void setNodeMap(Map p0) { this.nodeMap = p0; }
    public void setTouchCallback(Object p0) { this.touchCallback = p0; }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout host = new FrameLayout(context);
        host.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(host) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AdapterListener {
    }
    public static class HolderFactory {
    }
    public static interface ViewProvider {
        void onAttach();

        void onDetach();

        android.view.View getView();
    }
}
