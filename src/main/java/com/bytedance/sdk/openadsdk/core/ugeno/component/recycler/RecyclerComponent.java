/*
 * List container that wraps a RecyclerView. Children added to it are kept as templates keyed by
 * the hash of their content description. render builds an ItemAdapter from those templates plus
 * the items, handlers and layout manager stored earlier. setItems, setEventHandler, setListener
 * and the layout property only store values, so they must be called before render to take effect.
 * setAdapterListener, updateItemAt and appendItems act on the adapter and belong after render.
 * Scroll, range, bind and refresh callbacks from the scroll listener are forwarded to the optional
 * Listener.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.adsdk.ugeno.animation.NodeParser;
import com.bytedance.adsdk.ugeno.render.ContainerWidget;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.util.MathUtils;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.guard.strings.decoder.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import textguard.runtime.support.cipher.text.TextDecoder;

import org.json.JSONObject;

/**
 * List component.
 */
public class RecyclerComponent extends ContainerWidget<RecyclerView> {
    /**
     * appendItems adds to this same list, so a list passed to setItems is modified in place later.
     */
    private List<ListItem> items;
    /**
     * Stays null unless the layout property is applied with a qualifying value; render installs
     * whatever is here.
     */
    private RecyclerView.LayoutManager layoutManager;
    private Listener listener;
    private ItemAdapter adapter;
    /**
     * Template nodes keyed by content-description hash; two children with equal descriptions or
     * equal hashes overwrite each other.
     */
    private Map<Integer, NodeParser.ParsedNode> componentMap = new HashMap<>();
    private ItemEventHandler itemEventHandler;
    private ItemAdapter.HolderFactory holderFactory;

    public RecyclerComponent(Context context) {
        super(context);
    }

    @Override
    public void render() {
        super.render();
        // Each render builds a fresh adapter and resubmits the current items, so state reaches it
        // only through the fields set beforehand.
        adapter = new ItemAdapter(context);
        adapter.setClickListener(clickListener);
        adapter.setEventHandler(eventHandler);
        adapter.setTouchCallback(touchCallback);
        adapter.setItemEventHandler(itemEventHandler);
        adapter.setHolderFactory(holderFactory);
        adapter.setNodeMap(componentMap);
        adapter.submitItems(items);

        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
        // Spacing is 10dp converted to pixels for the current display.
        view.addItemDecoration(new SpacingDecoration((int) MathUtils.dpToPx(context, 10.0F)));
        view.addOnScrollListener(new ItemScrollListener(new ItemScrollHelper()) {
            @Override
            public void dispatchScrolled(RecyclerView component, int position) {
                if (listener != null) {
                    listener.onScrolled(component, position);
                }
            }

            @Override
            public void dispatchItemRangeChanged(int start, int count) {
                if (listener != null) {
                    listener.onItemRangeChanged(start, count);
                }
            }

            @Override
            public void dispatchItemBound(int position, View component) {
                // Positions outside items, or a null items list, are dropped instead of being
                // forwarded.
                if (listener != null && position >= 0 && items != null && position < items.size()) {
                    ListItem item = items.get(position);
                    listener.onItemBound(position, component, item);
                }
            }

            @Override
            public void dispatchRefresh() {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }

    public void setEventHandler(ItemEventHandler itemEventHandler) {
        this.itemEventHandler = itemEventHandler;
    }

    @Override
    public RecyclerView createView() {
        return new RecyclerView(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void applyData(JSONObject data) {
        super.applyData(data);
    }


    public void setItems(List<ListItem> items) {
        this.items = items;
    }

    /**
     * Does nothing before render, while adapter is still null.
     */
    public void updateItemAt(int index, Object data) {
        if (adapter != null) {
            adapter.updateData(data);
            adapter.notifyItemUpdated(index, data);
        }
    }

    /**
     * adapter is dereferenced without a check, so this must be called after render.
     */
    public void setAdapterListener(ItemAdapter.AdapterListener listener) {
        adapter.setAdapterListener(listener);
    }

    @Override
    public void addChild(ViewComponent component) {
        // Null children are skipped; children without a content description are kept but not
        // registered as templates.
        if (component == null) {
            return;
        }
        children.add(component);
        if (component.getContentDescription() != null) {
            componentMap.put(component.getContentDescription().hashCode(), component.getActionInfo());
        }
    }

    @Override
    public void applyProperty(String name, String prop) {
        super.applyProperty(name, prop);
        // The key is matched by hash code first, then by the decoded name
        if (name.hashCode() == 341662084 && name.equals(TextDecoder.decodeText(new byte[]{}, 101))
                && !TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 245), prop)) {
            // A linear layout manager is created only when the key matches and prop differs from
            // the compared value; otherwise layoutManager keeps its previous value, possibly null.
            layoutManager = new com.bytedance.sdk.component.widget.recycler.LinearLayoutManager(context);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void appendItems(List<ListItem> list) {
        if (adapter == null || list == null || list.isEmpty()) {
            return;
        }

        // items is still null here if setItems was never called, so it is created before the start
        // index is taken.
        if (items == null) {
            items = new ArrayList<>();
        }

        int positionStart = items.size();
        items.addAll(list);
        adapter.submitItems(list);
        adapter.notifyItemsAdded(positionStart, items.size());
    }

    @Override
    public LayoutAttributes initViews() {
        return null;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Intentionally ignored
    }

    @Override
    public void addChildWithParams(ViewComponent component, ViewGroup.LayoutParams lp) {
        // Unlike addChild, this has no null checks, so both component and its content description
        // must be non-null.
        children.add(component);
        componentMap.put(component.getContentDescription().hashCode(), component.getActionInfo());
    }

    /**
     * Item decoration that pads each item by a fixed pixel spacing; its ViewProvider methods do
     * nothing and getView returns null.
     */
    public static class SpacingDecoration extends RecyclerView.ItemDecoration implements ItemAdapter.ViewProvider {
        private int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void onAttach() {

        }

        @Override
        public void onDetach() {

        }

        @Override
        public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, itemView, parent, state);
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
            int childAdapterPosition = parent.getChildAdapterPosition(itemView);
            // Only adapter position 0 gets top padding, so the gap between items comes from bottom
            // padding alone and is not doubled.
            if (childAdapterPosition == 0) {
                outRect.top = spacing;
            }

        }

        @Override
        public View getView() {
            return null;
        }
    }

    /**
     * RecyclerView callback
     */
    public interface Listener {

        /**
         * Each callback runs only when a listener is set; onItemBound also needs a position within
         * items.
         */
        void onScrolled(RecyclerView component, int position);

        void onItemRangeChanged(int positionStart, int itemCount);

        void onItemBound(int position, View component, ListItem item);

        void onRefresh();
    }
}
