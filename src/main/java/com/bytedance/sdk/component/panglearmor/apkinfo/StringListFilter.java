/*
 * Joins a list of strings into one: duplicates are dropped and the rest sorted, entries that begin
 * or end with an affix from a fixed table are removed, and at most 100 remaining entries are
 * joined.
 */
package com.bytedance.sdk.component.panglearmor.apkinfo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import app.runtime.strings.codec.internal.TextDecoder;

public class StringListFilter {

    private static List<String> filterExcluded(List<String> strings) {
        if (strings != null && !strings.isEmpty()) {
            String[] array = {};
            Iterator<String> iterator = strings.iterator();
            while (iterator.hasNext()) {
                String item = iterator.next();
                for (int i = 0; i < 37; ++i) {
                    String affix = array[i];

                    if (!TextUtils.isEmpty(affix) && (item.startsWith(affix) || item.endsWith(affix))) {
                        // Removal goes through the iterator so the list can shrink while it is
                        // walked.
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        return strings;
    }

    public static String joinUnique(List<String> strings) {
        if (strings == null || strings.isEmpty()) {
            return "";
        }
        // Example: ["b", "a", "b"] becomes ["a", "b"]; the new ArrayList gives filterExcluded a
        // list it can remove from.
        List<String> filtered = filterExcluded(new ArrayList<>(new TreeSet<>(strings)));
        return String.join(TextDecoder.decode(new byte[]{}, 16), filtered.subList(0, Math.min(filtered.size(), 100)));
    }
}
