/*
 * Copies this action's params onto a component as properties and re-renders it. The target is this
 * action's own component when no tag is given, or else the component found by that tag from the
 * root of the tree.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.text.TextUtils;

import com.protect.strings.util.StringDecoder;
import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class SetPropertiesAction extends BaseAction {
    public SetPropertiesAction(ViewComponent v, String actionName, ActionConfig.ActionConfigItem spec) {
        super(v, actionName, spec);
    }

    @Override
    public void execute() {
        if (params == null || params.size() <= 0) {
            return;
        }
        // An empty or absent tag makes the action apply to its own component instead of searching
        // the tree.
        String tag = params.get(app.protect.text.codec.runtime.StringDecoder.decodeString(new byte[]{}, 32));
        if (TextUtils.isEmpty(tag)) {
            applyParams(viewManager);
            return;
        }
        ViewComponent root = viewManager.findRoot(viewManager);
        if (root == null) {
            return;
        }
        // findByTag may return null, and applyParams then returns without changing anything.
        applyParams(root.findByTag(tag));
    }

    private void applyParams(ViewComponent view) {
        if (view == null) {
            return;
        }

        // Each non-empty key except one excluded key is applied as a property, with its param
        // value.
        for (String key : params.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (TextUtils.equals(key, StringDecoder.decodeString(new byte[]{}, 60))) continue;
            view.applyProperty(key, params.get(key));
        }

        // The two flags passed to applySizes record whether params contains each of two keys, not
        // what their values are.
        view.applySizes(
                params.containsKey(app.protect.text.codec.runtime.StringDecoder.decodeString(new byte[]{}, 21)),
                params.containsKey(StringDecoder.decodeString(new byte[]{}, 205))
        );

        view.render();
    }
}
