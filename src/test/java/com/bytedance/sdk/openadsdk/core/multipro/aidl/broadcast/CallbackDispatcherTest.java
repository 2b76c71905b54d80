/*
 * Checks that the shared CallbackDispatcher delivers a named callback only to items registered
 * under the dispatched trace, and stops once an item is unregistered. Item counts onIdle calls,
 * keeps the last rit from onActive, and returns its own Binder from asBinder.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;

import com.bytedance.sdk.openadsdk.core.AdEventItem;
import com.guard.strings.codec.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    static class Item implements AdEventItem {
        final Binder binder = new Binder();
        int idle;
        long activeRit;

        @Override
        public IBinder asBinder() {
            return binder;
        }

        @Override
        public void onIdle() {
            idle++;
        }

        @Override
        public void onActive(long rit, long sdkId, String realTraceId, String prefix) {
            activeRit = rit;
        }
    }

    @Test
    public void broadcastReachesOnlyTheCallbacksOfItsTraceUntilUnregistered() throws Exception {
        // getInstance is shared across tests, so every item registered here is unregistered before
        // the test ends.
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        Item a = new Item();
        Item b = new Item();
        dispatcher.register("trace-a", a);
        dispatcher.register("trace-b", b);

        String idle = StringDecoder.decodeString(new byte[]{}, 185);
        String active = StringDecoder.decodeString(new byte[]{}, 8);
        // The event name picks the callback: one leads to onIdle, the other to onActive with 42 as
        // rit. Neither reaches the item under trace-b.
        dispatcher.dispatch("trace-a", idle, 0, 0, null, null);
        dispatcher.dispatch("trace-a", active, 42, 1, "real", "p");
        assertEquals(1, a.idle);
        assertEquals(42, a.activeRit);
        assertEquals(0, b.idle);

        dispatcher.unregister("trace-a", a);
        // With a removed, a trace-a event changes nothing, while trace-b still reaches b.
        dispatcher.dispatch("trace-a", idle, 0, 0, null, null);
        dispatcher.dispatch("trace-b", idle, 0, 0, null, null);
        assertEquals(1, a.idle);
        assertEquals(1, b.idle);
        dispatcher.unregister("trace-b", b);
    }
}
