/*
 * Checks that PathManager lists the files in a plugin's version folder, and that the plugin's
 * default folder is the parent of that version folder.
 */
package com.bytedance.pangle.nativelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.stringprotect.decode.core.StringDecoder;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathManagerTest {

    /** A plugin's files are listed from that plugin's version folder, and its versions from its own folder. */
    @Test
    public void listsFilesOfThePluginsOwnFolder() throws Exception {
        File versionDir = new File(PathManager.resolveCachePath("demo", 3));
        // Accepting a folder that already exists keeps the test passing when an earlier run left
        // it in place.
        assertTrue(versionDir.mkdirs() || versionDir.isDirectory());
        // The name ends with the decoded suffix, so listFilesWithSuffix finds exactly this one
        // file.
        assertTrue(new File(versionDir, "a" + StringDecoder.decode(new byte[]{}, 15)).createNewFile());

        File[] files = PathManager.listFilesWithSuffix("demo", 3);
        assertEquals(1, files.length);
        assertEquals(versionDir.getParent(), PathManager.getDefaultDirPath("demo"));
    }
}
