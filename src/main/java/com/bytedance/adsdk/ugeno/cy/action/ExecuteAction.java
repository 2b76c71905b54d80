/*
 * Starts a task controller that belongs to a component found by id in the view tree, and reports
 * this action's target once that task finishes.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.text.TextUtils;

import com.protect.strings.util.StringDecoder;
import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.control.ActionCallback;
import com.bytedance.adsdk.ugeno.control.TaskController;

public class ExecuteAction extends BaseAction {
    public ExecuteAction(ViewComponent v, String actionName, ActionConfig.ActionConfigItem spec) {
        super(v, actionName, spec);
    }

    @Override
    public void execute() {
        if (params == null || params.size() <= 0) {
            return;
        }
        // The id is used twice: first to find the component under the root, then to look up a
        // TaskController on that component. A missing id, root, component or controller ends
        // execute without effect.
        String id = params.get(StringDecoder.decodeString(new byte[]{}, 155));
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ViewComponent root = viewManager.findRoot(viewManager);
        if (root == null) {
            return;
        }
        ViewComponent targetView = root.findByIdentity(id);
        TaskController observer = targetView == null ? null : targetView.findResource(id);
        if (observer != null) {
            observer.start();
            // The callback is attached after start, and its onFinish calls report, which passes
            // targetUrl to a SubscribeAction when one was set.
            observer.setCallback(new ActionCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                    report();
                }
            });
        }
    }

    /**
     * run is empty here, so calling run does not report; reporting comes only from the task's
     * finish callback.
     */
    @Override
    public void run() {

    }
}
