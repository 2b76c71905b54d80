/*
 * Checks that EventBroadcaster passes an event only to the listener registered under the same key,
 * calling the listener method its name selects. The listener records each call in order, so the
 * expected list also shows that the event sent to an unregistered key reached nobody.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;

import com.bytedance.sdk.openadsdk.core.AdEventListener;
import com.guard.core.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shield.runtime.text.codec.impl.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class EventBroadcasterTest {
    @Test
    public void eventsReachTheListenerRegisteredUnderTheirKey() throws Exception {
        List<String> seen = new ArrayList<>();
        Binder binder = new Binder();
        AdEventListener listener = new AdEventListener() {
            @Override public IBinder asBinder() { return binder; }
            @Override public void onStart() { seen.add("start"); }
            @Override public void onPause() { seen.add("pause"); }
        };
        EventBroadcaster broadcaster = EventBroadcaster.getInstance();
        broadcaster.registerListener("video-1", listener);
        // The same name goes to video-1 and video-2, but only the first adds start. The pause
        // entry comes from the third send.
        broadcaster.sendEvent("video-1", StringDecoder.decodeString(new byte[]{}, 203));
        broadcaster.sendEvent("video-2", StringDecoder.decodeString(new byte[]{}, 203));
        broadcaster.sendEvent("video-1", StringCipher.decodeString(new byte[]{}, 120));
        assertEquals(List.of("start", "pause"), seen);
    }
}
