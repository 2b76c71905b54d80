// Stand-in for the video component's player view contract (com.bykv.vk.openvk.component.video.api.player.PlayerView): whether playing needs its surface.
package com.bykv.vk.openvk.component.video.api.player;

public interface PlayerView {
    boolean requiresSurface();
}
