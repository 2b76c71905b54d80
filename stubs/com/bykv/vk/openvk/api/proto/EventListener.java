/* Stand-in for the ad SDK's plug-in protocol event listener: an event code with its result. */
package com.bykv.vk.openvk.api.proto;

public interface EventListener {
    void onEvent(int code, Object result);
}
