// stand-in for the ad SDK's DexExtractor: unpacks the dex entries of a plugin file and moves each into the optimized folder
package com.kwad.library.solder.lib.dex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DexExtractor {
    public static List<String> extractDexEntries(File apk, File targetDir) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory() || name.contains("/") || !name.endsWith(".dex")) {
                    continue;
                }
                try (InputStream in = zip.getInputStream(entry);
                     OutputStream out = new FileOutputStream(new File(targetDir, name))) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                names.add(name);
            }
        }
        return names;
    }

    public static File prepareDexFile(File extractDir, String name, File optimizedDir) {
        File source = new File(extractDir, name);
        File target = new File(optimizedDir, name);
        if (!source.isFile()) {
            return null;
        }
        return source.renameTo(target) ? target : null;
    }
}
