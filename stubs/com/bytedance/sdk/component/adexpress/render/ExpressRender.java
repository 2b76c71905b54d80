// Stand-in for the express renderer contract (com.bytedance.sdk.component.adexpress.render.ExpressRender): renders, shows its view, tells its type, and is told when its activity ends.
package com.bytedance.sdk.component.adexpress.render;

import android.app.Activity;
import android.view.View;

public interface ExpressRender {
    void render(RenderResultListener callback);

    View getView();

    int getRenderType();

    void onActivityDestroy(Activity activity);
}
