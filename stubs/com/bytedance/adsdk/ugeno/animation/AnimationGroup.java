// Stand-in for the ugeno template engine's animation group (SDK internal): the players of a component's animations.
package com.bytedance.adsdk.ugeno.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

import java.util.ArrayList;
import java.util.List;

public class AnimationGroup {
    private final List<AnimationPlayer> players = new ArrayList<>();

    public AnimationGroup(Context context, ViewComponent<?> component, List<AnimationSpec> specs) {
        for (AnimationSpec spec : specs) {
            players.add(new AnimationPlayer(context, component, spec));
        }
    }

    public AnimationPlayer find(String name) {
        for (AnimationPlayer p : players) {
            if (TextUtils.equals(name, p.getName())) {
                return p;
            }
        }
        return null;
    }

    public void prepare() {
        for (AnimationPlayer p : players) {
            p.prepare();
        }
    }

    public void start() {
        for (AnimationPlayer p : players) {
            p.start();
        }
    }

    public void stop() {
        for (AnimationPlayer p : players) {
            p.stop();
        }
    }

    public void onSizeChanged(int w, int h) {
        for (AnimationPlayer p : players) {
            p.onSizeChanged(w, h);
        }
    }

    public void draw(Canvas canvas) {
        for (AnimationPlayer p : players) {
            p.draw(canvas);
        }
    }
}
