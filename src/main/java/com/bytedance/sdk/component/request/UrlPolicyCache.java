/*
 * Decides a PolicyType for a URL. matchPolicy first answers TRUSTED for hosts in a caller-supplied
 * set, then returns an earlier result from an LRU cache keyed by scheme, authority and path, and
 * otherwise evaluates regex rules grouped by root domain. Rules come from JSON passed to the
 * constructor or to update, and until some have been loaded any lookup that reaches the rules
 * throws PolicyException.
 */
package com.bytedance.sdk.component.request;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;

import com.bytedance.component.sdk.annotation.WorkerThread;
import com.strings.decoder.alt.AltStringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.runtime.decoder.core.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlPolicyCache {

    private final String name;
    private final Fetcher.FetcherFactory provider;

    /**
     * Holds rule-evaluation results only; early DEFAULT answers, TRUSTED answers and root domains
     * without rules are not stored.
     */
    private final LruCache<String, MatchResult> cache;
    /**
     * Keys are the top-level names of the loaded policy object, compared against getRootDomain
     * output.
     */
    private final Map<String, List<Rule>> rulesByHost = new ConcurrentHashMap<>();
    private volatile boolean loaded = false;

    @WorkerThread
    public UrlPolicyCache(String name, int maxItems, Fetcher.FetcherFactory provider, Executor executor, JSONObject name2) {
        this.name = name;
        // A non-positive size falls back to 16 entries, since LruCache needs a positive maximum.
        if (maxItems <= 0) {
            cache = new LruCache<>(16);
        } else {
            cache = new LruCache<>(maxItems);
        }
        this.provider = provider;
        // Without JSON no rules are loaded, so loaded stays false until update is called.
        if (name2 == null) {
            makeTag(name);
            new Object() {
            };
        } else {
            update(name2);
        }
    }

    private List<Rule> getRules(String names) throws PolicyException {
        if (!loaded)
            throw new PolicyException(StringDecoder.decodeString(new byte[]{}, 148));
        return rulesByHost.get(names);
    }

    private static String makeTag(String names) {
        return AltStringDecoder.decodeString(new byte[]{}, 190).concat(String.valueOf(names));
    }

    // Reduces the authority to its last two parts; null when it has fewer than two.
    private static String getRootDomain(String names) {
        if (names == null) return null;
        String[] parts = names.split(AltStringDecoder.decodeString(new byte[]{}, 161));
        int length = parts.length;
        if (length < 2)
            return null;
        else if (length == 2)
            return names;
        else
            return parts[length - 2] + StringDecoder.decodeString(new byte[]{}, 15) + parts[--length];
    }

    public void update(JSONObject names) {
        loadRules(names);
        makeTag(name);
    }

    public MatchResult matchPolicy(String names, Set<String> matchResult) {
        Uri uri = Uri.parse(names);
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String path = uri.getPath();
        // Query and fragment are left out, so URLs differing only in those share one cache entry.
        String key = new Uri.Builder()
                .scheme(scheme)
                .authority(authority)
                .path(path)
                .toString();
        MatchResult result = new MatchResult();
        if (authority == null || authority.isEmpty()) {
            result.policy = PolicyType.DEFAULT;
            return result;
        }
        for (String s : matchResult) {
            // An authority matches entry s when equal to it or ending with a decoded prefix
            // followed by s; the first match returns TRUSTED without consulting cache or rules.
            if (authority.equals(s) || authority.endsWith(AltStringDecoder.decodeString(new byte[]{}, 206).concat(String.valueOf(s)))) {
                result.policy = PolicyType.TRUSTED;
                return result;
            }
        }
        MatchResult cachePolicy = cache.get(key);
        if (cachePolicy != null) return cachePolicy;
        return resolvePolicy(key);
    }

    @WorkerThread
    private static Rule parseRule(JSONObject names) throws JSONException {
        Rule rule = new Rule();
        // A missing pattern or policy key throws JSONException, and an invalid regex throws
        // PatternSyntaxException, which loadRules does not catch.
        rule.pattern = Pattern.compile(names.getString(StringDecoder.decodeString(new byte[]{}, 216)));
        rule.policy = PolicyType.parse(names.getString(StringDecoder.decodeString(new byte[]{}, 67)));
        rule.includes = new ArrayList<>();
        // Include and exclude arrays are optional; absent ones leave empty lists.
        JSONArray i = names.optJSONArray(AltStringDecoder.decodeString(new byte[]{}, 75));
        if (i != null) {
            for (int j = 0; j < i.length(); j++) {
                String string = i.getString(j);
                rule.includes.add(string);
            }
        }
        rule.excludes = new ArrayList<>();
        i = names.optJSONArray(StringDecoder.decodeString(new byte[]{}, 208));
        if (i != null) {
            for (int j = 0; j < i.length(); j++) {
                String string = i.getString(j);
                rule.excludes.add(string);
            }
        }
        return rule;
    }

    @WorkerThread
    private void loadRules(JSONObject names) {
        // Old rules are discarded before parsing, so a failed parse keeps only the hosts read
        // before the error.
        rulesByHost.clear();
        try {
            JSONObject policies = names.getJSONObject(StringDecoder.decodeString(new byte[]{}, 224));
            Iterator<String> keys = policies.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONArray array = policies.getJSONArray(key);
                List<Rule> list = new LinkedList<>();
                // The list is registered before it is filled, so an error mid-array keeps the
                // rules already added for that host.
                rulesByHost.put(key, list);
                for (int i = 0; i < array.length(); i++) {
                    Rule entry = parseRule(array.getJSONObject(i));
                    list.add(entry);
                }
            }
        } catch (JSONException e) {
            Logger2.logError(new StringBuilder(AltStringDecoder.decodeString(new byte[]{}, 31)).append(names.toString()).toString(), e);
        }
        // Set even after a JSONException, so later lookups use whatever was parsed instead of
        // throwing.
        loaded = true;
    }

    private MatchResult resolvePolicy(String name) throws PolicyException {
        MatchResult result = new MatchResult();
        Uri uri = Uri.parse(name);
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String rootDomain = getRootDomain(authority);

        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(authority) || rootDomain == null) {
            result.policy = PolicyType.DEFAULT;
            return result;
        }

        // Throws PolicyException when nothing has been loaded; it is unchecked and escapes
        // matchPolicy.
        List<Rule> rules = getRules(rootDomain);
        // An unknown root domain returns DEFAULT and is not cached.
        if (rules == null) return result;

        for (Rule rule : rules) {
            Matcher matcher = rule.pattern.matcher(name);
            boolean find = matcher.find();
            if (find) {
                // compareTo follows enum order, so the result ends as the highest-ranked policy
                // among matching rules, never below the initial DEFAULT.
                if (rule.policy.compareTo(result.policy) >= 0) {
                    result.policy = rule.policy;
                }

                // Hosts from every matching rule accumulate, whatever that rule's policy rank.
                result.allowedHosts.addAll(rule.includes);
                result.blockedHosts.addAll(rule.excludes);
            }
        }
        cache.put(name, result);
        return result;
    }

    public static final class MatchResult {
        public PolicyType policy = PolicyType.DEFAULT;
        public Set<String> allowedHosts = new HashSet<>();
        public Set<String> blockedHosts = new HashSet<>();
    }

    public static class PolicyException extends IllegalStateException {
        public PolicyException(String names) {
            super(names);
        }


    }

    public static final class Rule {
        public Pattern pattern;
        public PolicyType policy;
        public List<String> includes;
        public List<String> excludes;

        private Rule() {
        }
    }
}
