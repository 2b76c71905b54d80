/*
 * Checks how a notification's info is derived from a download task's byte counts. With 3 MB (3 <<
 * 20 bytes) done of 12 MB, progress is 3/12 = 25 percent. The size text is compared against the
 * notifier's own formatSize of the done bytes, so the check holds whatever format it uses.
 */
package com.kwad.sdk.core.download.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.DownloadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadNotifierTest {
    @Test
    public void notificationShowsTheDownloadsProgressAndDownloadedSize() {
        // the download engine is not rebuilt: this task reports 3 MB of 12 MB done, as the engine would
        DownloadTask task = new DownloadTask() {
            @Override
            public long getSmallFileSoFarBytes() {
                return 3L << 20;
            }
            @Override
            public long getSmallFileTotalBytes() {
                return 12L << 20;
            }
        };
        DownloadNotifier.NotificationInfo info = DownloadNotifier.NotificationInfo.ofTask(task, null, null, true, 0);
        assertEquals(25, info.getProgress());
        assertTrue(info.getDownloadedSizeText().startsWith(DownloadNotifier.formatSize(3L << 20)));
    }
}
