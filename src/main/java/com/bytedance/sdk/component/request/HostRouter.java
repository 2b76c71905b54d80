/*
 * Decides the access policy for a URL requested by a named processor, where a null result means
 * the request is denied. resolve first builds a fallback policy from three sources: the handler
 * name being in the ignored-name set gives SKIP, the URL host matching a trusted domain gives
 * ALLOW, and the optional blocker either denies outright or allows. It then asks the policy store
 * through lookupStore, and any non-null answer from the store overrides the fallback. The public
 * resolve methods are synchronized on the router.
 */
package com.bytedance.sdk.component.request;

import android.net.Uri;

import com.bytedance.component.sdk.annotation.MainThread;
import com.guard.text.decoder.StringDecoder;

import java.util.LinkedHashSet;
import java.util.Set;

public class HostRouter {

    private final UrlPolicyCache store;
    private final Set<String> domains;
    private final Set<String> keys;

    private Fetcher.FetchSource blocker;

    private final PolicyRegistry listeners = Request2.registry;

    /**
     * Both sets are copied into new insertion-ordered sets, so later changes to the caller's sets
     * have no effect here. Null or empty input gives an empty set.
     */
    public HostRouter(UrlPolicyCache store, Set<String> urls, Set<String> handlers) {
        this.store = store;
        if (urls != null && !urls.isEmpty()) {
            this.domains = new LinkedHashSet<>(urls);
        } else {
            this.domains = new LinkedHashSet<>();
        }
        if (handlers != null && !handlers.isEmpty()) {
            this.keys = new LinkedHashSet<>(handlers);
        } else {
            this.keys = new LinkedHashSet<>();
        }
    }


    public final synchronized PolicyType resolveUncached(String url, BaseProcessor handler) {
        return lookupStore(url, handler, false);
    }


    /**
     * The store is consulted only when useCache is true and a store exists; otherwise the answer
     * is null, so resolveUncached always yields null and resolve falls back to its own policy. A
     * handler name in blockedHosts denies and a name in allowedHosts allows. A matched policy that
     * compareTo ranks below the handler's own policy also denies.
     */
    private PolicyType lookupStore(String url, BaseProcessor handler, boolean useCache) {
        if (useCache) {
            if (store != null) {
                UrlPolicyCache.MatchResult result = store.matchPolicy(url, domains);
                if (result.blockedHosts.contains(handler.getName())) {
                    return null;
                } else if (result.allowedHosts.contains(handler.getName())) {
                    return PolicyType.ALLOW;
                } else if (result.policy.compareTo(handler.getPolicy()) < 0) {
                    return null;
                } else {
                    return result.policy;
                }
            }
        }
        return null;
    }


    @MainThread
    public final synchronized PolicyType resolve(boolean fresh, String url, BaseProcessor handler) throws UrlPolicyCache.PolicyException {
        Uri request = Uri.parse(url);
        String host = request.getHost();
        if (host == null) {
            return null;
        }

        PolicyType policy = keys.contains(handler.getName()) ? PolicyType.SKIP : null;
        // A host equal to a trusted entry, or ending in the decoded prefix followed by that entry,
        // upgrades the result to ALLOW, even when the handler name was ignored.
        for (String trustedUrl : domains) {
            if (request.getHost().equals(trustedUrl) || host.endsWith(StringDecoder.decodeString(new byte[]{-66}, 242) + trustedUrl)) {
                policy = PolicyType.ALLOW;
                break;
            }
        }

        // The blocker is consulted only when nothing above matched. A block here returns null
        // before the store is asked.
        if (policy == null && blocker != null && blocker.accepts(url)) {
            if (blocker.blocks(url, handler.getName())) {
                return null;
            }
            policy = PolicyType.ALLOW;
        }

        PolicyType result;
        if (fresh) {
            result = resolveCached(url, handler);
        } else {
            result = resolveUncached(url, handler);
        }
        return result != null ? result : policy;
    }

    @MainThread
    public final synchronized PolicyType resolveCached(String url, BaseProcessor handler) throws UrlPolicyCache.PolicyException {
        return lookupStore(url, handler, true);
    }

    public void setBlocker(Fetcher.FetchSource blocker) {
        this.blocker = blocker;
    }

    public void addListener(PolicyRegistry.Listener listener) {
        if (listeners != null) {
            listeners.addListener(listener);
        }
    }

    public void removeListener(PolicyRegistry.Listener listener) {
        if (listeners != null) {
            listeners.removeListener(listener);
        }
    }
}
