/*
 * Holds logging settings that start at fixed defaults: enabled, not async, not debug, max size
 * 512, level 1, plus a file name prefix and a directory taken from the string table. Only getters
 * are exposed, and they cover debug, max size, level, directory and prefix.
 */
package com.bytedance.info;

import com.bytedance.core.config.log.source.ConfigSource;

import app.text.codec.strings.table.StringTable;

public class LogConfig {
    private boolean enabled = true;
    private String fileNamePrefix = StringTable.decode(new byte[]{}, 147);
    private String directory = StringTable.decode(new byte[]{}, 184);
    private int maxSize = 512;
    private int level = 1;
    private static ConfigSource writer;
    private boolean async = false;
    private boolean debug = false;

    public boolean isDebug() {
        return debug;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getLevel() {
        return level;
    }


    public String getDirectory() {
        return directory;
    }


    public String getFileNamePrefix() {
        return fileNamePrefix;
    }
}
