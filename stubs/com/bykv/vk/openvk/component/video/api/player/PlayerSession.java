// Stand-in for the video component's play session (com.bykv.vk.openvk.component.video.api.player.PlayerSession): the id and start time of one playing of a video.
package com.bykv.vk.openvk.component.video.api.player;

import android.os.SystemClock;

import java.util.UUID;

public class PlayerSession {
    private final String id = UUID.randomUUID().toString();
    private final long startTime = SystemClock.elapsedRealtime();

    public String getId() { return id; }

    public long getStartTime() { return startTime; }
}
