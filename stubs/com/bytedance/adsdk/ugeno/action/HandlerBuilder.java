// Stand-in for the ugeno template engine's handler builder (SDK internal): makes an action handler for a source.
package com.bytedance.adsdk.ugeno.action;

import android.content.Context;

import com.bytedance.adsdk.ugeno.action.handler.ActionHandler;

public interface HandlerBuilder {
    ActionHandler build(Context context);
}
