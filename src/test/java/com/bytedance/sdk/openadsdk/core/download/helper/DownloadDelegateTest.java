/*
 * Checks the DownloadBridge made by DownloadDelegate.create. Its checkUrl accepts only listed
 * event keys, starting a download without model or info fails, and deleteFile removes the file at
 * a given path. A TemporaryFolder rule supplies that file and removes it after each test.
 */
package com.bytedance.sdk.openadsdk.core.download.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import app.strings.cipher.decode.StringDecoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadDelegateTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void onlyTheKnownEventKeysPassTheUrlCheck() {
        DownloadBridge delegate = DownloadDelegate.create();
        // Two known keys, taken from two different decoders, pass. An unknown name, an empty
        // string and null are all refused.
        assertTrue(delegate.checkUrl(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 157)));
        assertTrue(delegate.checkUrl(StringDecoder.decodeString(new byte[]{}, 176)));
        assertFalse(delegate.checkUrl("unknown_event"));
        assertFalse(delegate.checkUrl(""));
        assertFalse(delegate.checkUrl(null));
    }

    @Test
    public void aDownloadWithoutModelOrInfoIsNotRecordedAndAFinishedFileIsDeleted() throws Exception {
        DownloadBridge delegate = DownloadDelegate.create();
        assertFalse(delegate.startDownload(null, null));
        // createRecord with a null argument still answers true.
        assertTrue(delegate.createRecord(null));

        File apk = tmp.newFile("app.apk");
        // An empty path deletes nothing, so the temporary file is still there until its own path
        // is given.
        delegate.deleteFile("");
        assertTrue(apk.exists());
        delegate.deleteFile(apk.getPath());
        assertFalse(apk.exists());
    }
}
