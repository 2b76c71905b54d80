// stand-in for the ad SDK's BaseDialog: the same dialog base as ProxyDialog, under the name the ad dialog uses
package com.kwad.components.core.proxy;

public class BaseDialog extends ProxyDialog {
    public BaseDialog(android.app.Activity activity) {
        super(activity);
    }
}
