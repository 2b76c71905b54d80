/*
 * Holds a fixed list of scene ids that is filled once when the class loads, and answers whether a
 * given scene id is on that list.
 */
package com.kwad.sdk.core.webview.cache2;

import com.OOoO.ooO.oo.oO;

import java.util.ArrayList;
import java.util.List;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public final class UrlWhitelist {
    /**
     * Only the static block below adds entries, so the list never changes after class loading.
     * Because it is an ArrayList, each lookup scans the entries one by one.
     */
    private static final List<String> whiteList = new ArrayList<>();

    static {
        whiteList.add(oO0Ooo.oO0Ooo(new byte[]{}, 225));
        whiteList.add(oO0Ooo.oO0Ooo(new byte[]{}, 94));
        whiteList.add(oO.oO0Ooo(new byte[]{}, 8));
        whiteList.add(oO.oO0Ooo(new byte[]{}, 248));
        whiteList.add(oO.oO0Ooo(new byte[]{}, 188));
        whiteList.add(oO.oO0Ooo(new byte[]{}, 47));
        whiteList.add(oO.oO0Ooo(new byte[]{}, 67));
        whiteList.add(oO0Ooo.oO0Ooo(new byte[]{}, 69));
        whiteList.add(oO.oO0Ooo(new byte[]{}, 14));
        whiteList.add(oO0Ooo.oO0Ooo(new byte[]{}, 60));
        whiteList.add(oO0Ooo.oO0Ooo(new byte[]{}, 159));
        whiteList.add(oO0Ooo.oO0Ooo(new byte[]{}, 178));
        whiteList.add(oO0Ooo.oO0Ooo(new byte[]{}, 110));
        whiteList.add(oO0Ooo.oO0Ooo(new byte[]{}, 227));
        whiteList.add(oO0Ooo.oO0Ooo(new byte[]{}, 50));
    }

    /**
     * Uses List.contains, which compares with String.equals, so a match must be exact and
     * case-sensitive. A null argument matches only a null entry.
     */
    public static boolean isInWhiteList(String sceneId) {
        return whiteList.contains(sceneId);
    }
}
