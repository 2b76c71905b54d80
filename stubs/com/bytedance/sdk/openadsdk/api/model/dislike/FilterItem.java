/* Stand-in for the ad SDK's public dislike option type: what an option of the dislike dialog answers. */
package com.bytedance.sdk.openadsdk.api.model.dislike;

import java.util.List;

public abstract class FilterItem {
    protected FilterItem(Object values) {
    }

    public abstract boolean isValid();

    public abstract boolean isSelected();

    public abstract void setSelected(boolean selected);

    public abstract String getId();

    public abstract String getName();

    public abstract boolean hasChildren();

    public abstract List<FilterItem> getChildren();

    public abstract void addChild(FilterItem child);
}
