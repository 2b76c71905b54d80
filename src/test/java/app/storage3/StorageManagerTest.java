/*
 * Checks that StorageManager.saveItem reports failure when its MMKV write cannot happen, yet still
 * hands the item to the LiveData its observers watch.
 */
package app.storage3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.storage.data.entity.StorageItem;

@RunWith(RobolectricTestRunner.class)
public class StorageManagerTest {
    @Test
    public void savedItemReachesObserversAndAFailedWriteIsReported() {
        // MMKV is not initialized in this run, so the write fails and saveItem must say so.
        StorageItem item = new StorageItem();
        assertFalse(StorageManager.INSTANCE.saveItem(item));
        // Idling the main looper delivers anything queued for it before the value is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Observers receive the very same object that was saved.
        assertSame(item, StorageManager.INSTANCE.getLiveItems().getValue());
    }
}
