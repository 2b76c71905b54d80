// stand-in for the ad SDK's ObjectHelper: only the members its callers use
package com.kwad.sdk.utils;

public class ObjectHelper {
    public static void checkArgsNotNull(String a0, com.kwad.sdk.core.videocache.CacheInfo a1) {
    }
    public static void checkNotEmpty(String a0) {
    }
    public static void checkNotNull(android.content.Context a0) {
    }
    public static void checkNotNull(android.database.sqlite.SQLiteDatabase a0) {
    }
}
