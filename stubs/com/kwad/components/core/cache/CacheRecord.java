// stand-in for the ad SDK's CacheRecord: only the members its callers use
package com.kwad.components.core.cache;

public interface CacheRecord {
    default android.content.ContentValues toContentValues() {
        return null;
    }
}
