// Stand-in for the express-ad renderer's template record handed in to be cached: its key, config and package addresses, folder,
// package MD5, and the cache it belongs to.
package com.bytedance.sdk.component.adexpress.template.model;

public class TemplateData {
    public String templateKey;
    public String configUrl;
    public String packageUrl;
    public String cachePath;
    public String packageMd5;
    public String cacheId;
}
