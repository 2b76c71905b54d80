// Stand-in for the ugeno template engine's direct handler (SDK internal): fires the configured action at once.
package com.bytedance.adsdk.ugeno.action.handler;

import android.content.Context;

public class DirectHandler extends ActionHandler {
    public DirectHandler(Context context) {
        super(context);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (callback == null || configItem == null) {
            return false;
        }
        callback.onAction(renderNode, viewId, configItem);
        return true;
    }
}
