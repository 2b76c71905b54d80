// Stand-in for the ugeno template engine's subscribed handler (SDK internal): handles a subscribed action by name.
package com.bytedance.adsdk.ugeno.event.handler;

public interface ActionHandler {
    void handle(String name);
}
