// Stand-in for the ugeno template engine's sensor trigger factory (SDK internal): the host app hands in shake/tilt triggers.
package com.bytedance.adsdk.ugeno.event.interaction;

import android.content.Context;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface SensorTriggerFactory {
    Trigger create(Context context, ViewComponent<?> component);

    interface Trigger {
        void setThreshold(float threshold);

        void setResponder(Responder responder);

        void start();

        void stop();
    }

    interface Responder {
        void onTriggered(int result);
    }
}
