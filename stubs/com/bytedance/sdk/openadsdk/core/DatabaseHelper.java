// Stand-in for the ad SDK's DatabaseHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class DatabaseHelper {
    public static class Connection {
        private Object database;
        public Object getDatabase() { return database; }
        public Object open() { return null; }
    }
}
