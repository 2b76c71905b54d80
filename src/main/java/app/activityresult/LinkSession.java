/*
 * Pairs a request with the FallbackHandler that hears its outcome, both fixed at construction, and
 * carries a comparator for sorting ActionConfigs.
 */
package app.activityresult;

import java.util.Comparator;

import app.router.core.action.ActionConfig;

/** A request on its way through the router, with the handler told of its outcome. */
public class LinkSession {
    public final ClickConfig request;
    public final FallbackHandler fallback;

    public LinkSession(ClickConfig request, FallbackHandler fallback) {
        this.request = request;
        this.fallback = fallback;
    }

    /** Higher priority first. */
    public static final class ConfigComparator implements Comparator<ActionConfig> {
        public ConfigComparator(Object unused) {
        }

        @Override
        public int compare(ActionConfig left, ActionConfig right) {
            // Comparing right before left gives descending order, so priority 10 sorts ahead of 3;
            // equal priorities compare as 0, so a stable sort keeps their given order.
            return Integer.compare(right.priority, left.priority);
        }
    }
}
