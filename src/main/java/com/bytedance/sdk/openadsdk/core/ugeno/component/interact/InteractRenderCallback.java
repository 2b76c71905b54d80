/*
 * Receives the express renderer's result for an InteractRenderTask and applies it to that task's
 * InteractComponent. On success it adopts the rendered view and hands it to renderInteractWith. It
 * then shows the view only if the component is already marked visible. On failure it notifies the
 * interaction context and reports the error code, message and component type.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;
import android.view.ViewGroup;

import app.strings.codec.text.bytes.TextDecoder;
import com.bytedance.sdk.component.adexpress.timeout.ExpressRenderListener;
import com.bytedance.sdk.component.adexpress.timeout.TimeoutInfo;
import com.strings.decode.util.StringDecoder;

import java.util.HashMap;

public class InteractRenderCallback implements ExpressRenderListener {

    public final InteractRenderTask outer;

    public InteractRenderCallback(InteractRenderTask outer) {
        this.outer = outer;
    }

    @Override
    public void onRenderSuccess(View expressView, TimeoutInfo timeoutInfo) {
        if (expressView == null) {
            return;
        }

        InteractComponent.setView(outer.component, expressView);
        // The view is hidden first so it stays out of sight until showInteractView finds the
        // visible flag set.
        InteractComponent.getView(outer.component).setVisibility(View.GONE);

        // True only when the view is a ViewGroup whose first child exists and is GONE; any other
        // view gives false.
        boolean isGone = InteractComponent.getView(outer.component) instanceof ViewGroup && ((ViewGroup) InteractComponent.getView(outer.component)).getChildCount() > 0 && ((ViewGroup) InteractComponent.getView(outer.component)).getChildAt(0) != null && ((ViewGroup) InteractComponent.getView(outer.component)).getChildAt(0).getVisibility() == View.GONE;
        // This dereferences the component's express renderer, so that renderer must be set before
        // a success is delivered.
        outer.component.renderInteractWith(outer.group, outer.view, InteractComponent.getView(outer.component), outer.mute, isGone, InteractComponent.getExpressView(outer.component).getRenderData(), InteractComponent.getClickTracker(outer.component));
        InteractComponent.showInteractView(outer.component);
    }

    @Override
    public void onRenderFail(int errorCode, String errorMsg) {
        String errorMessage = errorMsg;
        outer.component.context.onRenderError(outer.group);
        HashMap<String, Object> extra = new HashMap<>();
        extra.put(StringDecoder.decodeString(new byte[]{}, 244), errorCode);
        extra.put(StringDecoder.decodeString(new byte[]{}, 146), errorMessage);
        extra.put(TextDecoder.decodeString(new byte[]{}, 11), outer.component.getType());
        outer.component.reporter.report(false, extra);
    }
}
