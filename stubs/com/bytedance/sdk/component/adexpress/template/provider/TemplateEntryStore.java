// Stand-in for the express-ad renderer's store of cached-template entries that the host hands in.
package com.bytedance.sdk.component.adexpress.template.provider;

import com.bytedance.sdk.component.adexpress.template.model.CacheEntry;

public interface TemplateEntryStore {
    void delete(String key, String name);

    void update(String key, CacheEntry entry);
}
