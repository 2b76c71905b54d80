// Stand-in for the express renderer's click callback (com.bytedance.sdk.component.adexpress.InteractionListener).
package com.bytedance.sdk.component.adexpress;

import android.view.View;

public interface InteractionListener {
    void onItemClick(View view, int adType, ClickInfo clickInfo);

    void onItemClickWithExtra(View view, int adType, ClickInfo clickInfo, int clickType);
}
