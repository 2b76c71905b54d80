// Stand-in for the ugeno template engine's task controller (SDK internal): something that can be started and reports its run.
package com.bytedance.adsdk.ugeno.control;

public interface TaskController {
    void start();

    void setCallback(ActionCallback callback);
}
