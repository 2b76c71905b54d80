/*
 * Checks ZipUtils' two writers by reading each archive back into a map from entry name to bytes.
 * writeZipFromMap flattens a map of groups, each mapping file names to bodies, into one entry per
 * file, and answers false on failure. zipDirectory packs the files found directly inside a folder.
 * The reader itself uses ZipUtils.copyStream, so that method must copy the stream to its end.
 */
package com.bytedance.sdk.openadsdk.web.zip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static Map<String, byte[]> unzip(File zip) throws Exception {
        Map<String, byte[]> out = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // ZipInputStream reports end of stream at each entry's boundary, so copying to the
                // end reads only this entry's body.
                ZipUtils.copyStream(in, bytes);
                out.put(e.getName(), bytes.toByteArray());
            }
        }
        return out;
    }

    @Test
    public void cachedResponsesArePackedOneEntryPerFileAndNullBodiesAreSkipped() throws Exception {
        HashMap<String, byte[]> js = new HashMap<>();
        js.put("a.js", "var a;".getBytes());
        js.put("gone.js", null);
        HashMap<String, HashMap<String, byte[]>> cache = new HashMap<>();
        cache.put("js", js);
        // A null group and a null body are both skipped, so of the possible entries only a.js
        // reaches the archive.
        cache.put("css", null);
        File zip = new File(tmp.getRoot(), "out.zip");

        assertTrue(ZipUtils.writeZipFromMap(cache, zip.getPath()));
        Map<String, byte[]> entries = unzip(zip);
        assertEquals(1, entries.size());
        assertArrayEquals("var a;".getBytes(), entries.get("a.js"));

        // A path under folders that do not exist cannot be opened, and the writer answers false
        // instead of throwing.
        assertFalse(ZipUtils.writeZipFromMap(cache, new File(tmp.getRoot(), "no/dir/x.zip").getPath()));
    }

    @Test
    public void aFolderIsZippedWithItsFilesButNotItsSubfolders() throws Exception {
        File dir = tmp.newFolder("cache");
        try (FileOutputStream out = new FileOutputStream(new File(dir, "page.html"))) {
            out.write("<html/>".getBytes());
        }
        new File(dir, "sub").mkdir();
        File zip = new File(tmp.getRoot(), "dir.zip");

        ZipUtils.zipDirectory(dir.getPath(), zip.getPath());
        Map<String, byte[]> entries = unzip(zip);
        assertEquals(1, entries.size());
        assertArrayEquals("<html/>".getBytes(), entries.values().iterator().next());
    }
}
