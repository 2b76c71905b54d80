// Stand-in for the security SDK's entry point: keeps the started configuration and one token manager per tag.
package guard.token.client.core.impl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class DownloadManagerFactory {
    private static TokenConfig config;
    private static String tag;
    private static final Map<String, DownloadManager2> managers = new HashMap<>();

    private DownloadManagerFactory() {
    }

    public static synchronized void init(Context context, TokenConfig tokenConfig) {
        config = tokenConfig;
    }

    public static synchronized void setTag(String value) {
        tag = value;
    }

    public static synchronized DownloadManager2 getManager(String name) {
        if (config == null) {
            return null;
        }
        DownloadManager2 manager = managers.get(name);
        if (manager == null) {
            manager = new DownloadManager2(config);
            managers.put(name, manager);
        }
        return manager;
    }
}
