// Stand-in for the ad SDK's MultiAdViewHolder: the view holder of a template that lists several ads. It keeps the list's container,
// ads, items, the item to act on, what was shown or clicked, the retries left and where a failure is reported.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.report.EventTimer;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerItem;
import com.bytedance.sdk.openadsdk.core.ugeno.model.UgenoConfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MultiAdViewHolder extends UgenoViewHolder {
    /** How often a failed load of the ad list is tried again. */
    public static final int LOAD_RETRIES = 2;

    public final ViewGroup viewGroup;
    public final String tag;
    public int adCount;
    public int targetIndex = -1;
    public JSONObject contentType;
    public List<RecyclerItem> items;
    public UgenoConfig listContainer;
    public FailureCallback callback;
    public final AtomicInteger retryCount = new AtomicInteger(LOAD_RETRIES);
    public final AtomicInteger exposureFlag = new AtomicInteger();
    public final Map<Integer, Boolean> clickedMap = new HashMap<>();

    /** Told that the ad list could not be shown, with the reason's code. */
    public interface FailureCallback {
        void onFailure(int code);
    }

    public MultiAdViewHolder(Context context, ViewGroup viewGroup, EventTimer eventTimer, AdModel adModel, String tag, int index) {
        super(context, viewGroup, eventTimer, adModel, tag, index);
        this.viewGroup = viewGroup;
        this.tag = tag;
        this.listContainer = adModel != null ? adModel.getUgenoConfig() : null;
    }

    public void setFailureCallback(FailureCallback callback) {
        this.callback = callback;
    }

    /** The item to act on once shown: the one after the ads already shown, within the list. */
    public int computeTargetIndex() {
        if (adCount <= 0) {
            return -1;
        }
        return Math.min(Math.max(remainingCount, 0), adCount - 1);
    }

    /** Counts an item's data as shown. */
    public void onItemDataShown(Object data) {
        if (data != null) {
            shownCount++;
        }
    }
}
