/*
 * Checks that ServiceBinderManager keeps a plugin service alive after its last binding is removed,
 * when the service was also started. TestService records its destruction in a static flag. The
 * plugin's class loader is pointed at the test's loader so the manager can load the service class.
 */
package com.bytedance.pangle.service.binder;

import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.bytedance.pangle.IServiceConnection;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.service.PluginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceBinderManagerTest {

    public static class TestService extends PluginService {
        /**
         * Static so the test can read it after the manager has created and released the instance;
         * nothing in this test resets it.
         */
        static boolean destroyed;

        @Override
        public IBinder onBind(Intent intent) {
            return new Binder();
        }

        @Override
        public void onDestroy() {
            destroyed = true;
        }
    }

    /** A bound service that is then started outlives the unbind while no stop is asked. */
    @Test
    public void startedAfterBindSurvivesUnbind() throws Exception {
        Zeus.getPlugin("demo.plugin").mClassLoader = getClass().getClassLoader();
        Intent intent = new Intent().setComponent(new ComponentName("demo.plugin", TestService.class.getName()));
        // A connection with a fixed id; its callbacks do nothing because only the service's
        // lifetime is checked.
        IServiceConnection conn = new IServiceConnection() {
            @Override public int getId() { return 1; }
            @Override public void onServiceConnected(ComponentName name, IBinder service) { }
            @Override public IBinder asBinder() { return null; }
        };
        ServiceBinderManager manager = ServiceBinderManager.getInstance();

        manager.bindService(intent, conn, 0, "demo.plugin");
        manager.startService(intent, "demo.plugin");
        manager.unbindService(conn);

        assertFalse(TestService.destroyed);
    }
}
