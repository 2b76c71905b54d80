// stand-in for the ad SDK's VideoPlayStateListener: only the members its callers use
package com.kwad.components.core.video.listener;

public class VideoPlayStateListener {
    public void onStart() {
    }
}
