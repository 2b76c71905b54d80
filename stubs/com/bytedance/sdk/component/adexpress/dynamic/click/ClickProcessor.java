// Stand-in for the ad SDK dynamic view's click processor type (com.bytedance.sdk.component.adexpress.dynamic.click.ClickProcessor).
package com.bytedance.sdk.component.adexpress.dynamic.click;

import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractionCallback;
import com.bytedance.sdk.component.adexpress.timeout.DynamicClickListener;

public interface ClickProcessor {
    void setListener(DynamicClickListener listener);

    void bind(boolean clickable, InteractionCallback callback);
}
