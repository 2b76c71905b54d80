/*
 * Checks that CacheFileLoader.save writes a map's contents into an existing file without widening
 * its owner-only permissions.
 */
package com.bytedance.sdk.component.cache.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.textcodec.util.decode.TextDecoder;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheFileLoaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savingKeepsTheCacheFileToItsOwner() throws Exception {
        File file = tmp.newFile("settings" + TextDecoder.decode(new byte[]{}, 75));
        // Starting from rw------- means any permission change made by save would show up in the
        // final check.
        Files.setPosixFilePermissions(file.toPath(), PosixFilePermissions.fromString("rw-------"));

        // The constructor argument is null because only save is used here.
        new CacheFileLoader(null).save(Collections.<String, Object>singletonMap("city", "Hangzhou"), file);

        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("Hangzhou"));
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath())));
    }
}
