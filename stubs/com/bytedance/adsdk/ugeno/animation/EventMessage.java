// Stand-in for the ugeno template engine's event message (SDK internal): a type, a text and the component it concerns.
package com.bytedance.adsdk.ugeno.animation;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class EventMessage {
    private int type;
    private String message;
    private ViewComponent target;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ViewComponent getTarget() {
        return target;
    }

    public void setTarget(ViewComponent target) {
        this.target = target;
    }
}
