// Stand-in for the video component's ad event callback type (com.bykv.vk.openvk.component.video.api.controller.listener.AdEventListener).
package com.bykv.vk.openvk.component.video.api.controller.listener;

public interface AdEventListener {
}
