/*
 * Checks DiskCacheStore on a temporary folder. Bytes stored under a URL key read back unchanged,
 * and with a 10-byte limit a second 6-byte entry pushes out the first. A store given a file
 * instead of a folder holds nothing.
 */
package com.bytedance.sdk.component.cache.disk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheStoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void storedBytesReadBackAndTheLeastRecentlyUsedGoPastTheLimit() throws Exception {
        DiskCacheStore store = new DiskCacheStore(tmp.newFolder(), 10, null);
        String a = "https://cdn.example/a.png";
        String b = "https://cdn.example/b.png";

        assertTrue(store.put(a, new byte[]{1, 2, 3, 4, 5, 6}));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, store.read(a));
        // Six bytes plus six bytes is 12, over the limit of 10, so the older entry a has to be
        // evicted.
        assertTrue(store.put(b, new byte[]{7, 8, 9, 10, 11, 12}));

        assertFalse(store.containsKey(a));
        assertNull(store.get(a));
        assertArrayEquals(new byte[]{7, 8, 9, 10, 11, 12}, (byte[]) store.get(b));
    }

    @Test
    public void aCacheThatFailedToOpenHoldsNothing() throws Exception {
        // A plain file is given where the cache folder is expected, so the store is expected to
        // fail to open.
        DiskCacheStore store = new DiskCacheStore(tmp.newFile(), 10, null);

        assertFalse(store.containsKey("https://cdn.example/a.png"));
    }
}
