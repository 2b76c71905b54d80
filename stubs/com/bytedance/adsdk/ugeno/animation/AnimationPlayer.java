// Stand-in for the ugeno template engine's animation player (SDK internal): runs one named animation of a component; draws nothing.
package com.bytedance.adsdk.ugeno.animation;

import android.content.Context;
import android.graphics.Canvas;

import com.bytedance.adsdk.ugeno.control.ActionCallback;
import com.bytedance.adsdk.ugeno.control.TaskController;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.state.StateListener;
import com.bytedance.adsdk.ugeno.state.StateSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnimationPlayer implements TaskController, StateSource {
    private final AnimationSpec spec;
    private final List<StateListener> listeners = new CopyOnWriteArrayList<>();
    private ActionCallback callback;
    private boolean running;

    public AnimationPlayer(Context context, ViewComponent<?> component, AnimationSpec spec) {
        this.spec = spec;
    }

    public String getName() {
        return spec == null ? null : spec.getName();
    }

    public void prepare() {
    }

    @Override
    public void start() {
        running = true;
        if (callback != null) {
            callback.onStart();
        }
        for (StateListener l : listeners) {
            l.refresh();
        }
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        if (callback != null) {
            callback.onFinish();
        }
        for (StateListener l : listeners) {
            l.checkState();
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void onSizeChanged(int w, int h) {
    }

    public void draw(Canvas canvas) {
    }

    @Override
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void attach(StateListener listener) {
        listeners.add(listener);
    }
}
