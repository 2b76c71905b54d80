// Stand-in for the plugin framework's parsed zip (com.bytedance.pangle.util.zip.model.ZipFileModel): the file, its end record and directory.
package com.bytedance.pangle.util.zip.model;

import com.bytedance.pangle.util.zip.io.ZipDataHelper;

import java.io.File;

public class ZipFileModel {
    private final File file;
    private final ZipDataHelper dataHelper = new ZipDataHelper();
    private ZipEndRecord endRecord;
    private ZipCentralDirectory centralDirectory;

    public ZipFileModel(String path) {
        this.file = new File(path);
    }

    public File getFile() { return file; }
    public ZipDataHelper getDataHelper() { return dataHelper; }
    public ZipEndRecord getEndRecord() { return endRecord; }
    public void setEndRecord(ZipEndRecord r) { endRecord = r; }
    public ZipCentralDirectory getCentralDirectory() { return centralDirectory; }
    public void setCentralDirectory(ZipCentralDirectory c) { centralDirectory = c; }
}
