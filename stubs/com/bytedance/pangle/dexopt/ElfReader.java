// Stand-in for the plugin framework's ELF reader (SDK internal): tells an ELF file by its magic bytes.
package com.bytedance.pangle.dexopt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class ElfReader {
    private ElfReader() {
    }

    public static boolean isElfFile(File file) {
        byte[] magic = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            if (in.read(magic) != 4) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        return magic[0] == 0x7F && magic[1] == 'E' && magic[2] == 'L' && magic[3] == 'F';
    }
}
