// Stand-in for the ad SDK's DownloadHandler: the click slot's download step, holding the download controller it is given.
package com.bytedance.sdk.openadsdk.core.click.handler.download;

import com.bytedance.sdk.openadsdk.core.download.controller.ExpressController;

public class DownloadHandler {
    private ExpressController controller;
    public void setController(ExpressController controller) { this.controller = controller; }
    public ExpressController getController() { return controller; }
}
