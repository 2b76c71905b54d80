/*
 * Frame container component that builds a UGFrameLayout linked back to itself and, on timed ticks,
 * reveals tagged components in its tree. createView delegates to dispatchInitEvent, so the view
 * the framework receives already holds a reference to this component. dispatchTimedEvent reads the
 * node data registered under event id 12 and walks its timeline array. For each entry whose type
 * matches and whose scheduled time equals the current delay, it finds the tagged component from
 * the tree root and makes it visible.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.widget.frame.UGFrameLayout;
import com.bytedance.adsdk.ugeno.widget.framelayout.BaseFrameWidget;
import com.guard.strings.decoder.StringDecoder;

import textguard.runtime.support.cipher.text.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Frame layout
 */
public class FrameComponent extends BaseFrameWidget {

    public FrameComponent(Context context) {
        super(context);
    }

    /**
     * Builds the layout and links it to this component so the view can reach its owner; createView
     * returns exactly this.
     */
    public UGFrameLayout dispatchInitEvent() {
        UGFrameLayout frameLayout = new UGFrameLayout(context);
        frameLayout.setComponent(this);
        return frameLayout;
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public UGFrameLayout createView() {
        return dispatchInitEvent();
    }

    /**
     * Fires only entries whose clamped time exactly equals delay, so the caller must pass delay
     * values that land on those times; nothing happens when event 12, its data or its timeline is
     * absent.
     */
    public void dispatchTimedEvent(long delay, long duration) {
        if (hasEvent(12)) {
            NodeData nodeData = eventMap.get(12);
            if (nodeData == null) {
                return;
            }
            JSONObject data = nodeData.getData();
            if (data == null) {
                return;
            }
            data.optString(TextDecoder.decodeText(new byte[]{}, 114));
            JSONArray timeline = data.optJSONArray(TextDecoder.decodeText(new byte[]{}, 69));
            if (timeline != null && timeline.length() > 0) {
                for (int i = 0; i < timeline.length(); i++) {
                    JSONObject timeEvent = timeline.optJSONObject(i);
                    if (timeEvent != null) {
                        String type = timeEvent.optString(StringDecoder.decodeString(new byte[]{}, 93));
                        // The entry time is multiplied by 1000 and capped at duration: an entry of
                        // 3 becomes 3000, and with a duration of 2000 it is clamped to 2000, so it
                        // fires when delay is 2000.
                        int time = timeEvent.optInt(TextDecoder.decodeText(new byte[]{}, 252)) * 1000;
                        if (time > duration) {
                            time = (int) duration;
                        }
                        if (delay == time && TextUtils.equals(type, TextDecoder.decodeText(new byte[]{}, 93))) {
                            // Show the component that carries the event's tag
                            ViewComponent rootNode = findRoot(this);
                            // The tag comes from the same timeline entry and is searched from the
                            // node findRoot returns rather than from this frame.
                            String tag = timeEvent.optString(StringDecoder.decodeString(new byte[]{}, 241));
                            if (rootNode != null) {
                                ViewComponent view = rootNode.findByTag(tag);
                                view.setVisibilityInParent(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }
}
