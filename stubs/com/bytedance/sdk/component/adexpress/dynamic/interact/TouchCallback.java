// Stand-in for the express-ad renderer's gesture callback (com.bytedance.sdk.component.adexpress.dynamic.interact.TouchCallback).
package com.bytedance.sdk.component.adexpress.dynamic.interact;

public interface TouchCallback {
    void onTriggered();
}
