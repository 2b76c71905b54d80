/*
 * Inspects the host app's manifest and reports problems through Logger2 and ToolsLogger, but only
 * when an SDK context exists and Logger2 debug output is on. checkManifest does all the work in
 * one pass. It first walks the content providers declared for the app's process and checks two of
 * them: one found by class name, the other by an authority built from the package name. It then
 * parses the XML resource named in the second provider's meta-data into ProviderEntry objects and
 * compares them with fixed required and optional lists. Next it compares requested and
 * runtime-granted permissions with fixed lists, and last it reports either provider if it was
 * never seen.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.AppInfoUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.permission.PermissionManager;
import com.bytedance.sdk.openadsdk.tools.ToolsLogger;
import com.guard.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.List;

import shield.strings.building.core.DecodedStringBuilder;
import shield.strings.decoding.core.impl.StringDecoder;

/**
 * Holds no state between calls: every list builder returns a new list, and checkManifest keeps its
 * findings in local flags, so repeated calls behave the same.
 */
public class ManifestChecker {
    /**
     * Returns a new mutable list on each call because checkManifest removes every entry it finds
     * from it, and whatever is left is reported as missing; a shared list would shrink across
     * runs. Matching later uses ProviderEntry.equals, so only name and value count, not path.
     */
    private static List<ProviderEntry> requiredProviders() {
        ArrayList<ProviderEntry> requiredProviders = new ArrayList<>();
        requiredProviders.add(new ProviderEntry(StringDecoder.decode(new byte[]{}, 93),
                TextDecoder.decode(new byte[]{}, 242),
                StringDecoder.decode(new byte[]{}, 7)));
        requiredProviders.add(new ProviderEntry(StringDecoder.decode(new byte[]{}, 182),
                TextDecoder.decode(new byte[]{}, 54),
                StringDecoder.decode(new byte[]{}, 225)));
        requiredProviders.add(new ProviderEntry(StringDecoder.decode(new byte[]{}, 183),
                TextDecoder.decode(new byte[]{}, 136),
                StringDecoder.decode(new byte[]{}, 150)));
        requiredProviders.add(new ProviderEntry(TextDecoder.decode(new byte[]{}, 143),
                StringDecoder.decode(new byte[]{}, 171),
                TextDecoder.decode(new byte[]{}, 209)));
        return requiredProviders;
    }

    /**
     * Built the same way as the required list and consumed the same way, but its leftovers are
     * logged under a separate tag and message.
     */
    private static List<ProviderEntry> optionalProviders() {
        ArrayList<ProviderEntry> optionalProviders = new ArrayList<>();
        optionalProviders.add(new ProviderEntry(TextDecoder.decode(new byte[]{}, 178),
                TextDecoder.decode(new byte[]{}, 44),
                StringDecoder.decode(new byte[]{}, 101)));
        return optionalProviders;
    }

    /**
     * Like the provider lists, this list is emptied by removal in checkManifest, so it must be
     * rebuilt for each check.
     */
    private static List<String> requiredPermissions() {
        ArrayList<String> list = new ArrayList<>();
        list.add(StringDecoder.decode(new byte[]{}, 247));
        list.add(StringDecoder.decode(new byte[]{}, 3));
        list.add(TextDecoder.decode(new byte[]{}, 70));
        list.add(TextDecoder.decode(new byte[]{}, 192));
        list.add(TextDecoder.decode(new byte[]{}, 54));
        list.add(TextDecoder.decode(new byte[]{}, 58));
        list.add(StringDecoder.decode(new byte[]{}, 38));
        list.add(TextDecoder.decode(new byte[]{}, 193));
        return list;
    }

    /**
     * The early returns below mean that with no context, or with debug logging off, nothing is
     * queried and nothing is logged. Otherwise the steps run in a fixed order: providers, declared
     * permissions, runtime permissions, then missing-provider reports. Each permission stage has
     * its own try block, so a failure in one does not stop the later ones.
     */
    public static void checkManifest() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return;
        }
        if (!Logger2.isDebugEnabled()) {
            return;
        }
        getAppName(context);
        String packageName = context.getPackageName();
        // This is the app's declared target SDK, not the device's. It selects the branches below:
        // under 24 the provider checks are replaced by a notice, and under 23 the runtime
        // permission checks are.
        int targetVersion = context.getApplicationInfo().targetSdkVersion;
        PackageManager packageManager = context.getPackageManager();
        // These flags record only that a provider was seen, not that it passed its checks. They
        // feed the two final missing-provider reports.
        boolean hasSdkDevProvider = false;
        boolean hasMainProvider = false;
        // Queries providers by the app's own process name and uid. The flag value is passed
        // through to PackageManager unchanged.
        List<ProviderInfo> providers = packageManager.queryContentProviders(context.getApplicationInfo().processName,
                context.getApplicationInfo().uid, 131072);
        for (ProviderInfo provider : providers) {
            // The first kind of provider is recognised by its class name. The continue at the end
            // keeps it out of the authority check below, even if its authority also matched there.
            if (StringDecoder.decode(new byte[]{}, 199).equals(provider.name)) {
                StringBuilder builder = DecodedStringBuilder.builderOf(packageName);
                // The expected authority is the package name with fixed decoded text appended. A
                // mismatch, or an empty result, logs an issue instead of the success line.
                String expectedAuthority = DecodedStringBuilder.appendDecodedToString(new byte[]{}, 176, builder);
                if (!TextUtils.isEmpty(expectedAuthority) && expectedAuthority.equals(provider.authority)) {
                    ToolsLogger.log(3, StringDecoder.decode(new byte[]{}, 117));
                } else {
                    Logger2.logIssue(StringDecoder.decode(new byte[]{}, 86),
                            TextDecoder.decode(new byte[]{}, 0));
                    ToolsLogger.log(3, StringDecoder.decode(new byte[]{}, 248));
                }
                // Set even when the authority was wrong, so the final report for this provider
                // fires only when no provider with that class name is declared at all.
                hasSdkDevProvider = true;
                continue;
            }
            // Provider whose authority is derived from the package name
            if (provider.authority.equals(DecodedStringBuilder.builderOf(packageName)
                    .append(TextDecoder.decode(new byte[]{}, 124)).toString())) {
                int sdkInt = Build.VERSION.SDK_INT;
                // Example: with targetSdkVersion 23 only a notice is logged, listing the target
                // and device SDK levels. The exported, grantUriPermissions and meta-data checks
                // are skipped, but hasMainProvider is still set.
                if (targetVersion < 24) {
                    String tag = StringDecoder.decode(new byte[]{}, 199);
                    String prefix = TextDecoder.decode(new byte[]{}, 73);
                    StringBuilder builder = new StringBuilder(prefix);
                    builder.append(targetVersion);
                    DecodedStringBuilder.appendDecodedWithNumber(new byte[]{}, 25, builder, sdkInt);
                    Logger2.logNotice(tag, builder.append(TextDecoder.decode(new byte[]{}, 35)).toString());
                    ToolsLogger.log(3, StringDecoder.decode(new byte[]{}, 29));
                } else {
                    // The two attribute checks are independent, so a provider that is exported and
                    // also lacks grantUriPermissions produces two issues.
                    if (provider.exported) {
                        Logger2.logIssue(TextDecoder.decode(new byte[]{}, 88),
                                StringDecoder.decode(new byte[]{}, 111));
                        ToolsLogger.log(3, TextDecoder.decode(new byte[]{}, 247));
                    }
                    if (!provider.grantUriPermissions) {
                        Logger2.logIssue(StringDecoder.decode(new byte[]{}, 122),
                                TextDecoder.decode(new byte[]{}, 196));
                        ToolsLogger.log(3, StringDecoder.decode(new byte[]{}, 233));
                    }
                    try {
                        String providerName = provider.name;
                        // Re-reads the provider with flag 128 (GET_META_DATA) so that metaData is
                        // filled in. The meta-data value is converted through String.valueOf and
                        // Integer.valueOf into an XML resource id; for example, a stored
                        // 2131886080 becomes that int. A missing bundle or key, or a non-numeric
                        // value, throws, and the catch below reports it.
                        List<ProviderEntry> parsedEntries = parseProviderEntries(context,
                                Integer.valueOf(String.valueOf(packageManager.getProviderInfo(new ComponentName(packageName,
                                        providerName), 128).metaData
                                        .get(TextDecoder.decode(new byte[]{}, 107)))).intValue());
                        // A null list means parsing failed, and an empty one means no element
                        // carried all three attributes. Both are reported by the same else branch.
                        if (parsedEntries != null && !parsedEntries.isEmpty()) {
                            List<ProviderEntry> missingRequired = requiredProviders();
                            List<ProviderEntry> missingOptional = optionalProviders();
                            // List.remove drops only the first equal element. An entry is removed
                            // from both lists, so one parsed element can satisfy a required and an
                            // optional entry at once. Null entries are skipped.
                            for (ProviderEntry providerEntry : parsedEntries) {
                                if (providerEntry != null) {
                                    missingRequired.remove(providerEntry);
                                    missingOptional.remove(providerEntry);
                                }
                            }
                            if (missingRequired.isEmpty() && missingOptional.isEmpty()) {
                                ToolsLogger.log(3, TextDecoder.decode(new byte[]{}, 177));
                            } else {
                                // Each leftover entry is logged separately through
                                // ProviderEntry.toString, required ones first, then optional ones.
                                // A summary line follows them.
                                for (ProviderEntry providerEntry : missingRequired) {
                                    String tag = StringDecoder.decode(new byte[]{}, 204);
                                    String prefix = TextDecoder.decode(new byte[]{}, 198);
                                    Logger2.logIssue(tag,
                                            new StringBuilder(prefix).append(providerEntry.toString()).toString());
                                }
                                for (ProviderEntry providerEntry : missingOptional) {
                                    String tag = TextDecoder.decode(new byte[]{}, 77);
                                    String prefix = StringDecoder.decode(new byte[]{111, 73, 67, 105, 106, 57, 79, 53, 55, 83, 57, 106, 97, 103, 106, 106, 120, 80, 106, 122, 65, 79, 85, 80, 83, 112, 80, 104, 69, 108, 65, 67, 120, 56, 119, 120, 113, 97, 71, 75, 111, 68, 105, 88, 81, 114, 54, 72, 52, 76, 76, 54, 10}, 84);
                                    Logger2.logIssue(tag,
                                            new StringBuilder(prefix).append(providerEntry.toString()).toString());
                                }
                                ToolsLogger.log(3, StringDecoder.decode(new byte[]{}, 148));
                            }
                        } else {
                            String tag = TextDecoder.decode(new byte[]{}, 44);
                            Logger2.logIssue(tag, TextDecoder.decode(new byte[]{81, 63, 89, 38, 65, 22, 96, -122, -57, -59, -98, 97, 76, 117, 99, -38, 34, -41, 25, -104, -24, 83, -11, 98, 4, -23, -41, -61, 27, -53, 102, 63, 86, 2, 37, -22, -122, -48, -81, -100, 11, 56, -81, 88, 20, 7, -96, -22, -115, -8, -76, 68, -80, -12, -93, -24, 112, 43, 5, -88, 72, -75, -128, 58, -75, 87, 61, -48, 91, 35, 63, -111, 84, 29, 10, 21, -53, -26, -30, -76, -105}, 2));
                            ToolsLogger.log(3, TextDecoder.decode(new byte[]{}, 45));
                        }
                    } catch (Throwable th) {
                        Logger2.logException(StringDecoder.decode(new byte[]{}, 15),
                                StringDecoder.decode(new byte[]{}, 196), th);
                        ToolsLogger.log(3, StringDecoder.decode(new byte[]{}, 150));
                    }
                }
                // Reached for any provider whose authority matched, whichever branch ran above.
                hasMainProvider = true;
            }
        }
        // Compare requested permissions with the required ones
        try {
            // Flag 4096 (GET_PERMISSIONS) asks PackageManager to fill requestedPermissions. The
            // array is null when the manifest requests none, and that case is logged as a single
            // issue in the else branch.
            String[] requestedPermissions = packageManager.getPackageInfo(packageName, 4096).requestedPermissions;
            if (requestedPermissions != null && requestedPermissions.length > 0) {
                // Uses the same removal scheme as the providers: each requested name removes one
                // equal entry, and whatever remains was never requested.
                List<String> missingPermissions = requiredPermissions();
                for (String permission : requestedPermissions) {
                    if (permission != null) {
                        missingPermissions.remove(permission);
                    }
                }
                if (!missingPermissions.isEmpty()) {
                    // Each missing permission gets its own issue, with the permission name placed
                    // between fixed prefix and suffix text.
                    for (String permission : missingPermissions) {
                        String tag = TextDecoder.decode(new byte[]{18, 70, 5, 108, 55, 109, 20, -110, -5, -7, -94, 79, 68, 102, 97, -107, 126, -125, 83}, 219);
                        String prefix = TextDecoder.decode(new byte[]{32, 0, 34, 15, -30, 83, -18, -83, 14, -33, 10, 47, -35, 114, -96, -90, -64, -59, -28, 104, 57, -65, -94, -35, 103}, 144);
                        StringBuilder builder = new StringBuilder(prefix).append(permission);
                        Logger2.logIssue(tag, builder.append(TextDecoder.decode(new byte[]{-107, 41, -89, 66, -27, 108, -101, -65, 29, -103, 43, 49, -97, 91, -100, -18, -21, -42, -110, 97, 46, -34, -115, -19}, 69)).toString());
                    }
                }
            } else {
                String tag = TextDecoder.decode(new byte[]{30, 74, 9, 96, 59, 97, 24, -98, -9, -11, -82, 67, 72, 106, 109, -103, 114, -113, 95}, 61);
                Logger2.logIssue(tag, StringDecoder.decode(new byte[]{78, 49, 107, 47, 81, 67, 100, 119, 66, 117, 67, 104, 111, 47, 103, 72, 75, 104, 77, 70, 118, 69, 83, 120, 102, 47, 54, 79, 78, 98, 73, 67, 82, 55, 68, 80, 122, 105, 80, 122, 88, 66, 112, 112, 75, 103, 72, 84, 78, 84, 74, 108, 77, 47, 84, 86, 67, 97, 84, 85, 106, 69, 115, 111, 71, 84, 53, 103, 43, 86, 107, 119, 78, 83, 79, 77, 10, 117, 115, 66, 104, 54, 108, 53, 83, 113, 69, 50, 111, 106, 119, 83, 97, 103, 47, 100, 100, 51, 103, 61, 61, 10}, 99));
            }
        } catch (Throwable th) {
            Logger2.logException(TextDecoder.decode(new byte[]{}, 190),
                    TextDecoder.decode(new byte[]{}, 91), th);
        }
        // Runtime permission check for target SDK 23 and above
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below target 23 only a notice with the target and device SDK levels is logged, and
            // no permission is checked.
            if (targetVersion < 23) {
                String tag = StringDecoder.decode(new byte[]{53, 114, 76, 120, 109, 77, 79, 90, 52, 71, 89, 80, 68, 86, 97, 55, 115, 74, 75, 86, 89, 89, 112, 51, 112, 119, 61, 61, 10}, 137);
                String prefix = TextDecoder.decode(new byte[]{21, -97, 53, -34, 86, -23, 29, 43, -120, 13, -90, -81, 3, -15, 30, 96, 124, 100, 46, -19, -92, 91, 41, 104, -95, -96, 127, -31, -43, -19, 91, 21, 103, 48, 23, -34, 107}, 94);
                Logger2.logNotice(tag,
                        new StringBuilder(prefix).append(targetVersion)
                                .append(StringDecoder.decode(new byte[]{}, 55)).append(sdkInt)
                                .append(StringDecoder.decode(new byte[]{}, 10)).toString());
            } else {
                // All four permissions are queried before any issue is logged. Each one that is
                // not granted adds its own issue, so up to four can appear.
                boolean firstGranted = PermissionManager.getInstance().hasPermission(context,
                        StringDecoder.decode(new byte[]{115, 100, 43, 53, 120, 113, 72, 50, 103, 65, 86, 86, 88, 66, 122, 111, 121, 102, 68, 104, 72, 47, 65, 71, 105, 114, 48, 119, 90, 57, 70, 78, 80, 102, 72, 115, 48, 120, 55, 106, 99, 103, 108, 73, 76, 67, 115, 61, 10}, 42));
                boolean secondGranted = PermissionManager.getInstance().hasPermission(context,
                        TextDecoder.decode(new byte[]{115, 29, 123, 4, 99, 52, 66, -57, -105, -98, -34, 42, 11, 50, 35, -35, 50, -60, 72, 108, -25, -78, 5, -107, -26, 61, 44, 18, -37, 43, -70, -48, -113, -13, -2, 0, -55, 115, -24, 124, 18}, 25));
                boolean thirdGranted = PermissionManager.getInstance().hasPermission(context,
                        StringDecoder.decode(new byte[]{52, 89, 47, 112, 108, 118, 71, 109, 48, 70, 85, 70, 68, 69, 121, 52, 109, 97, 67, 120, 84, 54, 66, 87, 50, 118, 53, 49, 73, 74, 99, 72, 100, 75, 43, 55, 103, 48, 87, 105, 80, 49, 119, 84, 89, 71, 79, 75, 83, 43, 112, 50, 10}, 124));
                boolean fourthGranted = PermissionManager.getInstance().hasPermission(context,
                        TextDecoder.decode(new byte[]{17, 127, 25, 102, 1, 86, 32, -91, -11, -4, -68, 72, 105, 80, 65, -65, 80, -90, 42, 24, -126, -35, 123, -3, -126, 67, 73, 108, -95, 81, -35, -77, -1, -112, -127, 104, -81, 19, -128, 28, 121}, 14));
                if (!firstGranted) {
                    String tag = TextDecoder.decode(new byte[]{}, 166);
                    Logger2.logIssue(tag, TextDecoder.decode(new byte[]{21, -97, 53, -34, 86, -23, 29, 43, -120, 13, -90, -81, 1, -7, 58, 75, 87, 70, 12, -25, -104, 107, 22, 67, -116, -76, 106, -2, -7, -12, -34, 114, -49, 26, -27, -23, -124, -7, -90, -107, 8, 56, -81, 106, 52, 33, -65, -30, 3, -91, 35, 68, 99, -52, 26, -57, -105, 70, -90, -22, -117, -86, 91, 109, 2, 12, -96, -97, -46, 13, -37, -113, -1, 123, -122, 49, 60, -55, 120, -37, 26, -74, -47}, 126));
                }
                if (!secondGranted) {
                    String tag = StringDecoder.decode(new byte[]{86, 65, 66, 68, 75, 110, 69, 114, 85, 116, 83, 57, 118, 43, 81, 74, 65, 105, 65, 110, 48, 122, 106, 70, 70, 81, 61, 61, 10}, 8);
                    Logger2.logIssue(tag, StringDecoder.decode(new byte[]{98, 43, 86, 80, 112, 67, 121, 84, 90, 49, 72, 121, 100, 57, 122, 86, 101, 52, 78, 65, 77, 83, 48, 56, 100, 112, 51, 105, 69, 87, 119, 53, 57, 115, 52, 81, 104, 73, 79, 79, 112, 65, 105, 49, 89, 74, 43, 84, 47, 111, 80, 99, 55, 51, 74, 67, 49, 82, 66, 79, 87, 56, 87, 89, 101, 100, 57, 90, 80, 104, 109, 50, 89, 76, 51, 116, 10, 80, 78, 121, 81, 56, 100, 65, 104, 70, 51, 104, 50, 50, 118, 97, 57, 89, 76, 102, 118, 110, 65, 47, 43, 83, 69, 71, 53, 67, 76, 112, 108, 48, 98, 119, 54, 115, 53, 71, 113, 120, 113, 103, 61, 10}, 29));
                }
                if (!thirdGranted) {
                    String tag = StringDecoder.decode(new byte[]{82, 66, 66, 84, 79, 109, 69, 55, 81, 115, 83, 116, 114, 47, 81, 90, 69, 106, 65, 51, 119, 121, 106, 86, 66, 81, 61, 61, 10}, 98);
                    Logger2.logIssue(tag, StringDecoder.decode(new byte[]{57, 88, 47, 86, 80, 114, 89, 74, 47, 99, 116, 111, 55, 85, 90, 80, 52, 82, 110, 97, 113, 55, 101, 109, 55, 65, 100, 52, 105, 47, 97, 106, 98, 70, 83, 75, 72, 104, 107, 85, 80, 112, 73, 118, 43, 103, 85, 74, 90, 66, 108, 71, 100, 101, 106, 89, 84, 52, 114, 85, 119, 86, 56, 67, 52, 48, 88, 68, 112, 73, 77, 115, 43, 105, 100, 51, 10, 112, 107, 89, 75, 97, 48, 113, 55, 106, 101, 76, 115, 81, 71, 119, 110, 43, 105, 49, 49, 66, 112, 86, 104, 48, 100, 99, 52, 104, 84, 55, 120, 83, 105, 109, 52, 79, 81, 65, 56, 10}, 34));
                }
                if (!fourthGranted) {
                    String tag = StringDecoder.decode(new byte[]{118, 117, 113, 112, 119, 74, 118, 66, 117, 68, 53, 88, 86, 81, 55, 106, 54, 77, 114, 78, 79, 100, 73, 118, 47, 119, 61, 61, 10}, 45);
                    Logger2.logIssue(tag, TextDecoder.decode(new byte[]{101, -17, 69, -82, 38, -103, 109, 91, -8, 125, -42, -33, 113, -119, 74, 59, 39, 54, 124, -105, -24, 27, 102, 51, -4, -60, 26, -114, -119, -124, -82, 2, -65, 106, -107, -103, -12, -119, -42, -27, 120, 72, -33, 26, 68, 81, -49, -110, 115, -43, 83, 52, 19, -68, 106, -73, -25, 54, -42, -102, -5, -38, 43, 29, 114, 124, -48, -22, -80, 103, -95, -17, -112, 25, -13, 94, 83, -85, 7, -79, 125, -38, -85, 58, -67, -103, -86, -50, -85}, 84));
                }
            }
        } catch (Throwable th) {
            Logger2.logException(StringDecoder.decode(new byte[]{}, 155),
                    TextDecoder.decode(new byte[]{}, 134), th);
        }
        // Runs after every other stage, so these reports always come last in the log, and only for
        // providers absent from the query.
        if (!hasSdkDevProvider) {
            Logger2.logIssue(TextDecoder.decode(new byte[]{}, 115),
                    StringDecoder.decode(new byte[]{}, 29));
        }
        if (!hasMainProvider) {
            Logger2.logIssue(TextDecoder.decode(new byte[]{}, 64),
                    StringDecoder.decode(new byte[]{}, 110));
        }
    }

    /**
     * Returns AppInfoUtils' name, or fixed decoded text if that call throws. checkManifest ignores
     * the return value.
     */
    private static String getAppName(Context context) {
        try {
            return AppInfoUtils.getAppName(context);
        } catch (Throwable unused) {
            return TextDecoder.decode(new byte[]{}, 22);
        }
    }

    /**
     * Walks the parser's event stream until event 1 (END_DOCUMENT) and inspects only event 2
     * (START_TAG). Each start tag becomes an entry named after the element, using the values of
     * two specific attributes as path and value. Elements missing either attribute, such as a bare
     * root element, are skipped. On any Throwable the parser is closed and null is returned; on
     * success the list, which may be empty, is returned after closing.
     */
    private static List<ProviderEntry> parseProviderEntries(Context context, int xmlResId) {
        XmlResourceParser xml = null;
        ArrayList<ProviderEntry> arrayList;
        try {
            arrayList = new ArrayList<>();
            xml = context.getResources().getXml(xmlResId);
            int eventType = xml.getEventType();
            while (eventType != 1) {
                if (eventType == 2) {
                    String name = xml.getName();
                    int attributeCount = xml.getAttributeCount();
                    String path = null;
                    String value = null;
                    // If an attribute name occurs more than once, the last value read wins.
                    for (int index = 0; index < attributeCount; index++) {
                        String attributeName = xml.getAttributeName(index);
                        if (attributeName.equals(StringDecoder.decode(new byte[]{}, 114))) {
                            path = xml.getAttributeValue(index);
                        } else if (attributeName.equals(StringDecoder.decode(new byte[]{}, 152))) {
                            value = xml.getAttributeValue(index);
                        }
                    }
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(path) && !TextUtils.isEmpty(value)) {
                        arrayList.add(new ProviderEntry(name, path, value));
                    }
                }
                eventType = xml.next();
            }
        } catch (Throwable unused) {
            if (xml != null) {
                xml.close();
            }
            return null;
        }
        xml.close();
        return arrayList;
    }

    /**
     * A mutable holder for one expected or parsed provider-path element. It serves two roles: as a
     * list member whose equality drives List.remove in checkManifest, and as the text shown in
     * missing-entry issues.
     */
    public static class ProviderEntry {
        public String name;
        public String path;
        public String value;

        public ProviderEntry(String name, String path, String value) {
            this.name = name;
            this.path = path;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ProviderEntry)) {
                return super.equals(obj);
            }
            ProviderEntry providerEntry = (ProviderEntry) obj;
            String name = this.name;
            if (name == null || !name.equals(providerEntry.name)) {
                return false;
            }
            String value = this.value;
            return value != null && value.equals(providerEntry.value);
        }

        @Override
        public String toString() {
            // Joins the three fields with fixed decoded separators. If building the text throws,
            // it falls back to Object.toString.
            try {
                return new StringBuilder(StringDecoder.decode(new byte[]{}, 199)).append(this.name)
                        .append(StringDecoder.decode(new byte[]{}, 168))
                        .append(this.path)
                        .append(StringDecoder.decode(new byte[]{}, 186))
                        .append(this.value).append(StringDecoder.decode(new byte[]{}, 206))
                        .toString();
            } catch (Throwable unused) {
                return super.toString();
            }
        }
    }
}
