// Stand-in for the ugeno template engine's component registry (SDK internal): factories by node name. The engine
// starts with the tree's widgets registered, each under its class's simple name (the engine's own node names are
// hidden strings that no file of the tree holds).
package com.bytedance.adsdk.ugeno.animation;

import com.bytedance.adsdk.ugeno.widget.frame.FrameWidget;
import com.bytedance.adsdk.ugeno.widget.image.ImageWidget;
import com.bytedance.adsdk.ugeno.widget.textview.TextWidget;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownBar;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownLabel;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownTimer;
import com.bytedance.sdk.openadsdk.core.ugeno.component.frame.FrameComponent;
import com.bytedance.sdk.openadsdk.core.ugeno.component.image.ImageComponent;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.CornerFrame;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractWebComponent;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerComponent;
import com.bytedance.sdk.openadsdk.core.ugeno.component.skip.SkipButton;
import com.bytedance.sdk.openadsdk.core.ugeno.component.skip.SkipReminder;
import com.bytedance.sdk.openadsdk.core.ugeno.component.tagmap.TagNameMapper;
import com.bytedance.sdk.openadsdk.core.ugeno.component.video.VideoComponent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewFactoryRegistry {
    private static final Map<String, ViewFactory> FACTORIES = new ConcurrentHashMap<>();

    static {
        add(FrameWidget.class, FrameWidget::new);
        add(TextWidget.class, TextWidget::new);
        add(ImageWidget.class, ImageWidget::new);
        add(TagNameMapper.class, TagNameMapper::new);
        add(FrameComponent.class, FrameComponent::new);
        add(ImageComponent.class, ImageComponent::new);
        add(RecyclerComponent.class, RecyclerComponent::new);
        add(CornerFrame.class, CornerFrame::new);
        add(InteractWebComponent.class, InteractWebComponent::new);
        add(CountdownBar.class, CountdownBar::new);
        add(CountdownLabel.class, CountdownLabel::new);
        add(CountdownTimer.class, CountdownTimer::new);
        add(SkipButton.class, SkipButton::new);
        add(SkipReminder.class, SkipReminder::new);
        add(VideoComponent.class, VideoComponent::new);
    }

    private ViewFactoryRegistry() {
    }

    private static void add(Class<?> widget, ViewFactory factory) {
        register(widget.getSimpleName(), factory);
    }

    public static void register(String name, ViewFactory factory) {
        FACTORIES.put(name, factory);
    }

    public static ViewFactory getFactory(String name) {
        return name == null ? null : FACTORIES.get(name);
    }
}
