/*
 * Holds three shared, mutable route collections. findActions walks the list in insertion order and
 * keeps every route whose scheme, host and path all fit, testing each part through
 * ActionConfig.matchPart.
 */
package app.router.core.action;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The registered routes, by link, by name and by target class. */
public final class ActionRegistry {
    public static final List<ActionConfig> actions = new ArrayList<>();
    public static final Map<String, ActionConfig> actionsByName = new HashMap<>();
    public static final Map<Class<?>, ActionConfig> actionConfigs = new HashMap<>();

    private ActionRegistry() {
    }

    /** The routes are registered as their classes load; nothing is left to load here. */
    public static void ensureLoaded() {
    }

    public static void init() {
        ensureLoaded();
    }

    /** The routes whose scheme, host and path patterns fit the link. */
    public static synchronized List<ActionConfig> findActions(Uri uri) {
        List<ActionConfig> found = new ArrayList<>();
        // A null link returns an empty list, never null.
        if (uri == null) {
            return found;
        }
        // One scratch bundle is shared by every route's match and is never returned, so
        // placeholder values found here are discarded. A route that fails a later part may already
        // have written values into it.
        Bundle scratch = new Bundle();
        for (ActionConfig config : actions) {
            // && stops at the first part that fails, so host and path are never tried when the
            // scheme does not fit.
            if (config.matchPart(0, config.schemePattern, uri.getScheme(), scratch)
                    && config.matchPart(1, config.hostPattern, uri.getHost(), scratch)
                    && config.matchPart(2, config.pathPattern, uri.getPath(), scratch)) {
                found.add(config);
            }
        }
        return found;
    }
}
