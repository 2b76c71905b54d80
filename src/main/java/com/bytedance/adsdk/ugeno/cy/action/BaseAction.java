/*
 * Defines the shared base for UI actions built from an ActionConfigItem. The constructor stores
 * the view component and spec, then copies id, type and params out of the spec and may capture a
 * target from params. Subclasses implement execute, while run calls report, which passes any
 * non-empty target to a new SubscribeAction. ActionFactory picks a concrete action through
 * ActionRegistry by spec type and falls back to DefaultAction.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.text.TextUtils;

import com.protect.strings.util.StringDecoder;
import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.event.ActionCreator;
import com.bytedance.adsdk.ugeno.event.ActionRegistry;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class BaseAction {
    public ViewComponent viewManager;
    public String sourceId;
    public Map<String, String> params;
    public String sourceType;
    public ActionConfig.ActionConfigItem actionSpec;
    public String actionName;

    public static final HashSet<String> reservedKeys = new HashSet<>(Arrays.asList(new String[]{}));

    public String targetUrl;

    public BaseAction(ViewComponent cVar, String actionName, ActionConfig.ActionConfigItem spec) {
        this.viewManager = cVar;
        this.actionSpec = spec;
        this.actionName = actionName;
        // loadSpec runs before any subclass constructor body, so it relies only on the base fields
        // assigned just above.
        loadSpec();
    }

    // Copies id, type and parameters out of the spec and picks up the optional target.
    private void loadSpec() {
        // A null spec leaves sourceId, sourceType, params and targetUrl null, and subclasses then
        // stop at their own null-params checks.
        if (actionSpec == null) {
            return;
        }
        sourceId = actionSpec.getId();
        sourceType = actionSpec.getType();
        params = actionSpec.getParams();

        // targetUrl is set only when params is non-empty and contains the decoded key; otherwise
        // it stays null and report does nothing.
        if (params != null && !params.isEmpty() && params.containsKey(StringDecoder.decodeString(new byte[]{}, 86))) {
            targetUrl = params.get(StringDecoder.decodeString(new byte[]{}, 106));
        }

    }

    // Passes the target on to a subscribe action when one is configured.
    public void report() {
        if (hasTargetUrl()) {
            // A fresh spec is built on each call, with a fixed id and type and a single param
            // holding targetUrl.
            ActionConfig.ActionConfigItem subscribeSpec = new ActionConfig.ActionConfigItem();
            subscribeSpec.setId(app.protect.text.codec.runtime.StringDecoder.decodeString(new byte[]{}, 133));
            subscribeSpec.setType(StringDecoder.decodeString(new byte[]{}, 141));

            HashMap<String, String> params = new HashMap<>();
            params.put(app.protect.text.codec.runtime.StringDecoder.decodeString(new byte[]{}, 211), targetUrl);
            subscribeSpec.setParams(params);

            // This action's sourceType is passed as the new action's name, and the subscribe
            // action runs at once.
            SubscribeAction sa = new SubscribeAction(viewManager, sourceType, subscribeSpec);
            sa.execute();
        }
    }

    public boolean hasTargetUrl() {
        return !TextUtils.isEmpty(targetUrl);
    }

    public void run() {
        report();
    }

    public abstract void execute();


    public static class ActionFactory {
        public static BaseAction create(ViewComponent view, String actionName, ActionConfig.ActionConfigItem spec) {
            if (spec == null) return null;
            // Lookup is by spec type. An unregistered type and a creator that returns null both
            // yield a DefaultAction, so create returns null only for a null spec.
            ActionCreator creator = ActionRegistry.getCreator(spec.getType());
            if (creator == null) {
                return new DefaultAction(view, actionName, spec);
            }
            BaseAction spawnAction = creator.create(view, actionName, spec);
            if (spawnAction == null) {
                spawnAction = new DefaultAction(view, actionName, spec);
            }
            return spawnAction;
        }
    }
}
