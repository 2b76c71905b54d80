// Stand-in for the express-ad renderer's cached-template entry: its key, template name and id.
package com.bytedance.sdk.component.adexpress.template.model;

public class CacheEntry {
    private final String key;
    private final String name;
    private final String id;

    public CacheEntry(String key, String name, String id) {
        this.key = key;
        this.name = name;
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /** The id the entry is stored under: what its cache list keeps for it and looks it up by when deleting. */
    public String getValue() {
        return id;
    }
}
