// Stand-in for the plugin framework's resource-id rewriter type (com.bytedance.pangle.res.axml.IdMapper): which entries to rewrite, and how
// a plugin's resource id maps to the host's.
package com.bytedance.pangle.res.axml;

public interface IdMapper {
    boolean isKept(String entryName);

    int mapId(int resId);

    /** The entry check under its other name. */
    default boolean accepts(String entryName) {
        return isKept(entryName);
    }
}
