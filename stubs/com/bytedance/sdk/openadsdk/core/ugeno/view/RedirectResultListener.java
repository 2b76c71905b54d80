// Stand-in for the ad SDK's RedirectResultListener: the ugeno holder's listener on a redirect page; an action shows its toast,
// a dismissed page starts the ad's download instead.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.deeplink.RedirectLoader;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

public class RedirectResultListener implements RedirectLoader.ActionListener {
    public final UgenoViewHolder holder;
    private final AdModel adModel;
    private final ViewComponent component;

    public RedirectResultListener(UgenoViewHolder holder, AdModel adModel, ViewComponent component) {
        this.holder = holder;
        this.adModel = adModel;
        this.component = component;
    }

    @Override
    public void onAction(String action, boolean available) {
        MainThreadRunner.post(new ToastTask(this, available, action));
    }

    @Override
    public void onDismiss() {
        UgenoViewHolder.startDownload(holder, adModel, component);
    }
}
