/*
 * Maps the codes reported by SdkInfo to one of a small set of category names. Each code is a start
 * part joined to an end part. categorize switches on the joined string's hash, confirms the match
 * with equals, picks an index, and folds the indexes into four possible return values.
 * resolveCategory tries the primary pair, falls back to the secondary pair, and reconciles the two
 * results against the categories list when both pairs are present.
 */
package com.bytedance.sdk.openadsdk.core.crypto;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.strings.runtime.codec.StringCipher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obfuscation.runtime.strings.codec.impl.StringDecoder;
import obfuscation.runtime.text.concat.StringBuilderUtil;

public class NetworkCategoryResolver {
    /**
     * Membership in this three-name list decides which categorize results resolveCategory treats
     * as recognised when reconciling two codes.
     */
    private static final List<String> categories = new ArrayList<>(Arrays.asList(
            StringCipher.decrypt(new byte[]{}, 132),
            StringCipher.decrypt(new byte[]{}, 77),
            StringDecoder.decodeString(new byte[]{}, 174)
    ));

    // Finds the code's group index by its hash, then returns the name of that group
    private static String categorize(String sPack) {
        // The hash only narrows the candidates. Each case still checks equals, so another string
        // with the same hash gets index -1 and falls to the default result.
        int hashCode = sPack.hashCode();
        // The starting value of 3 matters: a confirmed match in case 49679477 breaks without
        // assigning, so it keeps index 3.
        int index = 3;
        // Hash 49679502 lies outside the contiguous range of the switch, so it is handled by the
        // else-if below, where a confirmed match gives index 7.
        if (hashCode != 49679502) {
            switch (hashCode) {
                case 49679470:
                    if (sPack.equals(StringDecoder.decodeString(new byte[]{}, 112))) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                case 49679471:
                    if (sPack.equals(StringDecoder.decodeString(new byte[]{}, 248))) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case 49679472:
                    if (sPack.equals(StringCipher.decrypt(new byte[]{}, 238))) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 49679473:
                    if (sPack.equals(StringCipher.decrypt(new byte[]{}, 199))) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 49679474:
                    if (sPack.equals(StringCipher.decrypt(new byte[]{}, 167))) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case 49679475:
                    if (sPack.equals(StringDecoder.decodeString(new byte[]{}, 204))) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 49679476:
                    if (sPack.equals(StringDecoder.decodeString(new byte[]{}, 16))) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case 49679477:
                    if (sPack.equals(StringCipher.decrypt(new byte[]{}, 101))) {
                        break;
                    }
                    index = -1;
                    break;
                case 49679478:
                    if (sPack.equals(StringDecoder.decodeString(new byte[]{}, 99))) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case 49679479:
                    if (sPack.equals(StringDecoder.decodeString(new byte[]{}, 165))) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
        } else if (sPack.equals(StringDecoder.decodeString(new byte[]{}, 3))) {
            index = 7;
        } else {
            index = -1;
        }
        // Indexes 0 to 4 share one name, 5 to 7 a second, and 8 to 10 a third. Index -1 reaches
        // the default. For example, a string confirmed under hash 49679474 gets index 2 and
        // returns the first group's name.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return StringCipher.decrypt(new byte[]{}, 133);
            case 5:
            case 6:
            case 7:
                return StringDecoder.decodeString(new byte[]{}, 93);
            case 8:
            case 9:
            case 10:
                return StringCipher.decrypt(new byte[]{}, 192);
            default:
                return StringCipher.decrypt(new byte[]{}, 209);
        }
    }

    /**
     * Checks run in this order: SDK disabled, then primary pair incomplete, then secondary pair
     * present. Each case returns a different fixed value or category.
     */
    public static String resolveCategory() {
        String primaryStart = SdkInfo.getPrimaryCodeStart();
        String primaryEnd = SdkInfo.getPrimaryCodeEnd();
        String secondaryStart = SdkInfo.getSecondaryCodeStart();
        String secondaryEnd = SdkInfo.getSecondaryCodeEnd();

        // The four codes are read before this check but are unused when the SDK is disabled.
        if (!SdkInfo.isEnabled()) {
            return StringDecoder.decodeString(new byte[]{}, 4);
        }

        // If the primary pair is incomplete, the secondary pair alone decides. If that pair is
        // also incomplete, a separate fixed value is returned.
        if (TextUtils.isEmpty(primaryStart) || TextUtils.isEmpty(primaryEnd)) {
            if (!TextUtils.isEmpty(secondaryStart) && !TextUtils.isEmpty(secondaryEnd)) {
                return categorize(StringBuilderUtil.combine(secondaryStart, secondaryEnd));
            }

            return StringDecoder.decodeString(new byte[]{}, 85);
        }

        String category1 = categorize(StringBuilderUtil.combine(primaryStart, primaryEnd));

        if (!TextUtils.isEmpty(secondaryStart) && !TextUtils.isEmpty(secondaryEnd)) {
            String category2 = categorize(StringBuilderUtil.combine(secondaryStart, secondaryEnd));

            // If both results are recognised but differ, a distinct conflict value is returned.
            // Otherwise a recognised primary result wins over a recognised secondary one.
            if (categories.contains(category1) && categories.contains(category2) && !category2.equals(category1)) {
                return StringCipher.decrypt(new byte[]{}, 227);
            }
            if (categories.contains(category1)) {
                return category1;
            }
            if (categories.contains(category2)) {
                return category2;
            }

            // Reached only when neither result is in categories.
            return StringCipher.decrypt(new byte[]{}, 239);
        }

        // With no complete secondary pair, the primary result is returned even if it is not in
        // categories.
        return category1;
    }
}
