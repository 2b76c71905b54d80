// Stand-in for the express-ad renderer's template settings that the host hands in: its request for template configs, its
// default cache id and how many templates are kept.
package com.bytedance.sdk.component.adexpress.template.provider;

import com.bytedance.sdk.component.cache3.UriGetRequest;

public interface TemplateSettings {
    UriGetRequest createRequest();

    String getDefaultId();

    int getMaxCacheSize();
}
