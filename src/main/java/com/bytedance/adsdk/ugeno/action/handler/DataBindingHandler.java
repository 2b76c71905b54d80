/*
 * Links an action to another component's state source. handleEvent finds the target named in
 * params from the tree root and registers this handler as its listener. Later, refresh or
 * checkState fire the callback when the stored state matches a decoded name or is empty.
 * handleEvent always returns false, so it never reports the event as consumed.
 */
package com.bytedance.adsdk.ugeno.action.handler;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.state.StateListener;
import com.bytedance.adsdk.ugeno.state.StateSource;

import guard.text.decode.core.impl.StringDecoder;

public class DataBindingHandler extends ActionHandler implements StateListener {
    private String state;

    /**
     * 构造函数
     *
     * @param context 上下文参数。
     */
    public DataBindingHandler(Context context) {
        super(context);
    }

    @Override
    public void refresh() {
        // refresh and checkState compare the state against different decoded names, so each kind
        // of notification is gated on its own. An empty or unset state fires on both.
        if (TextUtils.equals(state, StringDecoder.decodeString(new byte[]{}, 158))
                || TextUtils.isEmpty(state)) {
            if (callback != null) {
                callback.invoke(renderNode, viewId, config.getExtra());
            }
        }
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (null == params || params.size() <= 0) {
            return false;
        }
        // The target id and the awaited state both come from params. The state is stored even if
        // the target lookup below fails.
        String targetId = params.get(StringDecoder.decodeString(new byte[]{}, 213));
        state = params.get(StringDecoder.decodeString(new byte[]{}, 84));
        if (TextUtils.isEmpty(targetId)) {
            return false;
        }

        ViewComponent root = renderNode.findRoot(renderNode);
        if (root == null) {
            return false;
        }
        // The same id locates the component under the root and then the state source inside it. If
        // either is missing, nothing is attached.
        ViewComponent targetView = root.findByIdentity(targetId);
        StateSource targetNode = targetView == null ? null : targetView.findResource(targetId);
        if (null != targetNode) {
            targetNode.attach(this);
        }
        return false;
    }

    @Override
    public void checkState() {
        if (TextUtils.equals(state, StringDecoder.decodeString(new byte[]{}, 20))
                || TextUtils.isEmpty(state)) {
            if (callback != null) {
                callback.invoke(renderNode, viewId, config.getExtra());
            }
        }
    }
}
