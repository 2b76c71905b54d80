/*
 * Checks that collectMemoryInfo writes the process's shared and private dirty memory into a nested
 * JSON object in bytes. Debug.getMemoryInfo is shadowed to fill in fixed kB counts, so the
 * expected values follow directly from them.
 */
package com.bytedance.diagnostics;

import static org.junit.Assert.assertEquals;

import android.os.Debug;

import com.stringcodec.runtime.decoder.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDebug;

import stringcodec.runtime.support.decoder.SecondaryStringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessMemoryInfoTest.ShadowMemoryDebug.class)
public class ProcessMemoryInfoTest {

    /** The process's memory counts (kB) go into the report in bytes, like their neighbours. */
    @Test
    public void sharedAndPrivateDirtyAreReportedInBytes() throws Exception {
        JSONObject report = new JSONObject();
        ProcessMemoryInfo.collectMemoryInfo(RuntimeEnvironment.getApplication(), report);
        JSONObject memory = report.getJSONObject(StringDecoder.decodeString(new byte[]{}, 192));
        // The shadow reports 3 kB of shared dirty memory, which becomes 3 × 1024 = 3072 bytes; the
        // 2 kB private count likewise becomes 2048.
        assertEquals(3 * 1024L, memory.getLong(SecondaryStringDecoder.decodeString(new byte[]{}, 58)));
        assertEquals(2 * 1024L, memory.getLong(SecondaryStringDecoder.decodeString(new byte[]{}, 138)));
    }

    @Implements(Debug.class)
    public static class ShadowMemoryDebug extends ShadowDebug {
        @Implementation
        protected static void getMemoryInfo(Debug.MemoryInfo memoryInfo) {
            memoryInfo.otherSharedDirty = 3;
            memoryInfo.otherPrivateDirty = 2;
        }
    }
}
