// Stand-in for the plugin framework's central directory (com.bytedance.pangle.util.zip.model.ZipCentralDirectory): the entry list.
package com.bytedance.pangle.util.zip.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ZipCentralDirectory {
    private List<ZipEntryHeader> entries = new ArrayList<>();

    public List<ZipEntryHeader> getEntries() { return entries; }
    public void setEntries(List<ZipEntryHeader> entries) { this.entries = entries; }

    /** Drops the entries whose names are in names. */
    public void removeEntries(Set<String> names) {
        for (Iterator<ZipEntryHeader> it = entries.iterator(); it.hasNext(); ) {
            if (names.contains(it.next().getName())) {
                it.remove();
            }
        }
    }
}
