// Stand-in for the ugeno template engine's behaviour controller (SDK internal): the named behaviours a component declares.
package com.bytedance.adsdk.ugeno.behavior;

import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.animation.EventDispatcher;
import com.bytedance.adsdk.ugeno.behavior.action.BehaviorAction;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BehaviorController {
    private final ViewComponent<?> component;
    private final Map<String, List<BehaviorAction>> actions = new HashMap<>();
    private EventDispatcher eventListener;
    private boolean shown;

    public BehaviorController(ViewComponent<?> component) {
        this.component = component;
    }

    /** A controller for the behaviours written as a JSON object of name to list of action names. */
    public static BehaviorController create(ViewComponent<?> component, String json) {
        BehaviorController controller = new BehaviorController(component);
        try {
            JSONObject o = new JSONObject(json);
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String name = it.next();
                List<BehaviorAction> list = new ArrayList<>();
                list.add(new BehaviorAction(name, o.opt(name)));
                controller.actions.put(name, list);
            }
        } catch (JSONException ignored) {
        }
        return controller;
    }

    public void setEventListener(EventDispatcher eventListener) {
        this.eventListener = eventListener;
    }

    public EventDispatcher getEventListener() {
        return eventListener;
    }

    public ViewComponent<?> getComponent() {
        return component;
    }

    public List<BehaviorAction> findActions(String name) {
        return actions.get(name);
    }

    public void prepare() {
    }

    public void bind() {
    }

    public void attach() {
    }

    public void onRendered() {
    }

    public void onShow() {
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean onTouch(MotionEvent event) {
        return false;
    }
}
