/*
 * Each route is a holder of public fields, filled by whoever registers it. matchPart turns one
 * pattern into a regular expression and, when the value matches, copies the placeholder values
 * into the bundle. trackingName and describe only build text from those fields.
 */
package app.router.core.action;

import android.content.Intent;
import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.router.core.registry.ObjectFactory;

/**
 * One registered route: what it opens (type 1 activity, 2 fragment, 3 view, 4 link handler) and the
 * scheme, host and path it answers. A pattern part may name a placeholder, as in {@code /plan/<id>}, whose
 * value is put into the request's bundle.
 */
public class ActionConfig {
    /**
     * Names may contain word characters only, so <plan-id> is not treated as a placeholder and is
     * matched literally.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("<(\\w+)>");

    public final int type;
    public ObjectFactory factory;
    public int threadMode;
    public Intent intent;
    public Class<?> targetClass;
    public boolean trackResult;
    public boolean async;
    public String schemePattern;
    public String hostPattern;
    public String pathPattern;
    public int priority;
    public Class<?>[] interceptors;
    public String[] interceptorNames;
    public String trackingKey;
    public String trackingValue;

    public ActionConfig(int type) {
        this.type = type;
    }

    public String trackingName() {
        // Falls back to the tracking key when no class is set; a null key yields the text "null".
        return targetClass != null ? targetClass.getName() : String.valueOf(trackingKey);
    }

    public String describe() {
        return "type=" + type + " " + schemePattern + "://" + hostPattern + pathPattern + " -> " + trackingName();
    }

    /** Whether {@code value} (part {@code index}: 0 scheme, 1 host, 2 path) fits {@code pattern}; an empty pattern fits all. */
    public boolean matchPart(int index, String pattern, String value, Bundle bundle) {
        // Tested before the value, so an empty pattern fits even a link that lacks this part.
        if (pattern == null || pattern.isEmpty()) {
            return true;
        }
        if (value == null) {
            return false;
        }
        Matcher names = PLACEHOLDER.matcher(pattern);
        StringBuilder regex = new StringBuilder();
        java.util.List<String> keys = new java.util.ArrayList<>();
        int last = 0;
        // Literal text between placeholders is quoted, so dots or slashes match only themselves,
        // and each placeholder takes one or more characters up to the next slash. Example:
        // /plan/<id> becomes quoted "/plan/" followed by ([^/]+), with keys [id].
        while (names.find()) {
            regex.append(Pattern.quote(pattern.substring(last, names.start()))).append("([^/]+)");
            keys.add(names.group(1));
            last = names.end();
        }
        regex.append(Pattern.quote(pattern.substring(last)));
        // Scheme and host (index 0 and 1) ignore case, but the path does not. matches() requires
        // the whole value to fit, so /plan/42/x fails /plan/<id>.
        Matcher matcher = Pattern.compile(regex.toString(), index < 2 ? Pattern.CASE_INSENSITIVE : 0).matcher(value);
        if (!matcher.matches()) {
            return false;
        }
        // Group i+1 belongs to key i, because the groups open in the order the keys were found;
        // /plan/42 puts id=42. The bundle is written only after the whole value fits.
        for (int i = 0; i < keys.size(); i++) {
            bundle.putString(keys.get(i), matcher.group(i + 1));
        }
        return true;
    }
}
