/*
 * Callback receiving an action name, a count and a map of associated data.
 */
package app.common.core.ads.cache;

import java.util.Map;

public interface ActionListener {
    void onAction(String actionName, int count, Map<String, ?> data);
}
