// Stand-in for the ad SDK's ClickEventHandler: the base of a click handler, holding the clicked view, the ad, its click host and event config, and the steps around a submit.
package com.bytedance.sdk.openadsdk.core.video.monitor;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;
import com.bytedance.sdk.openadsdk.core.config.InteractionConfig;
import com.bytedance.sdk.openadsdk.core.express.controller.ExpressController;
import com.bytedance.sdk.openadsdk.core.visibility.ComponentHost;

import java.util.HashMap;
import java.util.Map;

public class ClickEventHandler {
    public View anchorView;
    public AdModel adModel;
    public Context context;
    public ClickHost videoHost = new ClickHost();
    public EventConfig eventConfig = new EventConfig();
    public InteractionConfig interactionConfig;
    public boolean submitting;

    public int submit(Map<String, Object> params, ComponentHost host) {
        return 0;
    }

    public void applyInteractionConfig(InteractionConfig config) {
        this.interactionConfig = config;
    }

    public void beforeSubmit() {
        submitting = true;
    }

    public void afterSubmit() {
        submitting = false;
    }

    public interface ViewClickListener {
        void onViewClicked(View view, Object extra);
    }

    /** Where the click came from: its listener, touch points, event params and scene. */
    public static class ClickHost {
        private ViewClickListener clickListener;
        private Object clickExtra;
        private final Map<String, Object> eventParams = new HashMap<>();
        private ClickInfo touchStart;
        private ClickInfo touchEnd;
        private ExpressController expressController;
        private Object sceneInfo;
        private boolean coverDisabled;
        private boolean autoOpenAllowed;
        private int source;

        public ViewClickListener getClickListener() { return clickListener; }
        public void setClickListener(ViewClickListener listener) { this.clickListener = listener; }
        public Object getClickExtra() { return clickExtra; }
        public void setClickExtra(Object extra) { this.clickExtra = extra; }
        public Map<String, Object> getEventParams() { return eventParams; }
        public ClickInfo getTouchStart() { return touchStart; }
        public void setTouchStart(ClickInfo touchStart) { this.touchStart = touchStart; }
        public ClickInfo getTouchEnd() { return touchEnd; }
        public void setTouchEnd(ClickInfo touchEnd) { this.touchEnd = touchEnd; }
        public ExpressController getExpressController() { return expressController; }
        public void setExpressController(ExpressController controller) { this.expressController = controller; }
        public Object getSceneInfo() { return sceneInfo; }
        public void setSceneInfo(Object sceneInfo) { this.sceneInfo = sceneInfo; }
        public boolean isCoverDisabled() { return coverDisabled; }
        public void setCoverDisabled(boolean disabled) { this.coverDisabled = disabled; }
        public boolean isAutoOpenAllowed() { return autoOpenAllowed; }
        public void setAutoOpenAllowed(boolean allowed) { this.autoOpenAllowed = allowed; }
        public int getSource() { return source; }
        public void setSource(int source) { this.source = source; }
    }

    /** The event a click reports: its tag, extra data and whether it counts as a creative click. */
    public static class EventConfig {
        private String eventTag;
        private Object extraData;
        private boolean creativeClick;

        public String getEventTag() { return eventTag; }
        public void setEventTag(String eventTag) { this.eventTag = eventTag; }
        public Object getExtraData() { return extraData; }
        public void setExtraData(Object extraData) { this.extraData = extraData; }
        public boolean isCreativeClick() { return creativeClick; }
        public void setCreativeClick(boolean creativeClick) { this.creativeClick = creativeClick; }
    }
}
