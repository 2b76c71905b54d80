/*
 * Forms one link in a chain of ExpressionListener handlers, where each node either handles an
 * event itself or passes it on. onEvent calls doRender when isValid holds: the node is enabled,
 * has data, and has a version not below a fixed minimum string. Otherwise the event goes to next.
 * Actions are never handled here; they pass straight to next, and a null next ends the chain
 * silently.
 */
package com.bytedance.adsdk.ugeno.chain;

import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.animation.ExpressionListener;
import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.stringcrypt.runtime.text.StringDecoder;

import org.json.JSONObject;

public abstract class BaseChainNode implements ExpressionListener {

    /**
     * The following handler; when it is null this node is the last link, so events it rejects and
     * all actions are dropped.
     */
    public ExpressionListener next;
    public JSONObject data;
    public String version;
    public boolean enabled = true;
    public boolean ready = false;


    public BaseChainNode(ExpressionListener next) {
        this.next = next;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void dispatch(NodeData model, EventSource host, EventContext listener) {
        if (next == null) {
            return;
        }
        next.onEvent(model, host, listener);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The version check is String.compareTo, so it orders character by character, not numerically.
     */
    public boolean isValid() {
        return enabled && version != null && StringDecoder.decodeString(
                new byte[]{97}, 121).compareTo(version) <= 0 && data != null;
    }

    public abstract void doRender(NodeData model, EventSource host, EventContext listener);

    @Override
    public void onEvent(NodeData model, EventSource host, EventContext listener) {
        if (isValid()) {
            doRender(model, host, listener);
            return;
        }
        dispatch(model, host, listener);
    }

    @Override
    public void onAction(ViewComponent sender, String recipientId, ActionConfig.ActionConfigItem note) {
        if (next == null) {
            return;
        }
        next.onAction(sender, recipientId, note);
    }
}
