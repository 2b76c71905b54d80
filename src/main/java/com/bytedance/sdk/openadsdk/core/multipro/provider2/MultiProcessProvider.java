/*
 * Passes small answers between processes through ContentProvider getType, because delete, insert,
 * query and update do nothing and only return 0 or null. On the calling side, static helpers build
 * a URI from MultiProcessConfig.contentUriPrefix plus a decoded suffix and a path, then call
 * ContentResolver.getType. They either return the reply or compare it with an expected decoded
 * tag. On the serving side, the getType override reads one path segment and answers from
 * PrimaryStatusStore or SecondaryStatusStore with string tags. Each static helper gives false or
 * null when SdkContext has no context, when there is no resolver, or when any Throwable occurs.
 */
package com.bytedance.sdk.openadsdk.core.multipro.provider2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessConfig;
import com.bytedance.sdk.openadsdk.core.log.ProviderFactory;
import com.bytedance.sdk.openadsdk.core.status.PrimaryStatusStore;
import com.bytedance.sdk.openadsdk.core.status.SecondaryStatusStore;
import com.stringcodec.runtime.table.TableDecoder;

import stringcodec.runtime.builder.append.BuilderDecoder;
import stringcodec.runtime.text.decode.impl.StringDecoder;

public class MultiProcessProvider implements ProviderFactory.ProviderApi {

    /**
     * Set through injectContext; when it is still null, getContext falls back to the SDK-wide
     * context.
     */
    private Context context;

    @Override
    public void init() {
    }

    /**
     * Returns null instead of throwing when SdkContext has no context or getContentResolver fails;
     * every caller treats null as no answer.
     */
    private static ContentResolver getResolver() {
        try {
            if (SdkContext.getContext() != null) {
                return SdkContext.getContext().getContentResolver();
            }
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * The injected context wins, so injectContext must run before this for it to take effect.
     */
    private Context getContext() {
        return context == null ? SdkContext.getContext() : context;
    }
    
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    /**
     * The type is appended straight after the base URI with no separator. The result is true only
     * when the remote reply equals the decoded expected tag, so a null reply gives false.
     */
    public static boolean hasRemoteType(String type) {
        if (SdkContext.getContext() == null) return false;
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                String result = resolver.getType(Uri.parse(buildBaseUri() + type));
                String expected = TableDecoder.decode(new byte[]{}, 218);
                return expected.equals(result);
            }
        } catch (Throwable t) {
        }
        return false;
    }
    
    /**
     * Returns the raw reply for a fixed path, or null under the same conditions as getTypeByPath.
     */
    public static String getDefaultType() {
        return getTypeByPath(StringDecoder.decode(new byte[]{}, 159));
    }

    /**
     * Same query shape as isSupported but with a different type segment; both return true only on
     * an exact tag match.
     */
    public static boolean isFlagSet(String packageName) {
        return hasTypeFor(packageName, TableDecoder.decode(new byte[]{}, 56));
    }

    public static boolean isSupported(String packageName) {
        return hasTypeFor(packageName, StringDecoder.decode(new byte[]{}, 5));
    }

    /**
     * A fresh builder each call, so the result is always the prefix followed by the decoded
     * suffix. Every query URI starts from this root.
     */
    private static String buildBaseUri() {
        StringBuilder builder = new StringBuilder().append(MultiProcessConfig.contentUriPrefix);
        return BuilderDecoder.decodeInto(new byte[]{}, 10, builder);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getTableName() {
        return TableDecoder.decode(new byte[]{}, 95);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    // Dispatches on the third segment of the URI path.
    @Override
    public String getType(Uri uri) {
        // Takes index 2 of the split path. A path with fewer than three pieces throws
        // ArrayIndexOutOfBoundsException, which this method does not catch.
        String previous = uri.getPath().split(TableDecoder.decode(new byte[]{}, 157))[2];
        String network = TableDecoder.decode(new byte[]{}, 245);
        boolean isNetwork = network.equals(previous);
        if (isNetwork) {
            // The parameter is null when the URI lacks it, and that null is passed straight to
            // isAllowed.
            String network2 = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 184));
            PrimaryStatusStore networkMgr = PrimaryStatusStore.getInstance();
            boolean isConnected = networkMgr.isAllowed(network2);
            String connectedTag = StringDecoder.decode(new byte[]{}, 170);
            String disconnectedTag = StringDecoder.decode(new byte[]{}, 64);
            return isConnected ? connectedTag : disconnectedTag;
        } else {
            // The branches check in order; the first match decides between PrimaryStatusStore and
            // SecondaryStatusStore and picks which kind of answer to give.
            if (StringDecoder.decode(new byte[]{}, 44).equals(previous)) {
                boolean available = PrimaryStatusStore.getInstance().isEnabled();
                String availableTag = StringDecoder.decode(new byte[]{}, 96);
                String unavailableTag = StringDecoder.decode(new byte[]{}, 55);
                return available ? availableTag : unavailableTag;
            } else {
                if (StringDecoder.decode(new byte[]{}, 103).equals(previous)) {
                    // Returns the store's value unchanged, so the caller receives that string as
                    // the MIME type.
                    return PrimaryStatusStore.getInstance().getValue();
                } else {
                    String networkOld = TableDecoder.decode(new byte[]{}, 94);
                    if (networkOld.equals(previous)) {
                        // Mirrors the first branch but asks SecondaryStatusStore, with a different
                        // query parameter name and different tags.
                        String originalPath = uri.getQueryParameter(TableDecoder.decode(new byte[]{}, 210));
                        SecondaryStatusStore handler = SecondaryStatusStore.getInstance();
                        boolean existsOld = handler.isAllowed(originalPath);
                        String existsTagOld = StringDecoder.decode(new byte[]{}, 88);
                        String missingTagOld = StringDecoder.decode(new byte[]{}, 235);
                        return existsOld ? existsTagOld : missingTagOld;
                    } else {
                        String availabilityOld = StringDecoder.decode(new byte[]{}, 18);
                        if (availabilityOld.equals(previous)) {
                            boolean availableOld = SecondaryStatusStore.getInstance().isEnabled();
                            String yesTagOld = TableDecoder.decode(new byte[]{}, 36);
                            String noTagOld = TableDecoder.decode(new byte[]{}, 76);
                            return availableOld ? yesTagOld : noTagOld;
                        } else if (TableDecoder.decode(new byte[]{}, 245).equals(previous)) {
                            return SecondaryStatusStore.getInstance().getValue();
                        }
                    }
                }
            }
        }
        // Reached when no segment matches; the calling side then gets a null type.
        return null;
    }

    public static boolean isDefaultEnabled() {
        // Boolean shortcut built on hasRemoteType with a fixed type segment.
        return hasRemoteType(StringDecoder.decode(new byte[]{}, 122));
    }

    @Override
    public void injectContext(Context context) {
        this.context = context;
    }

    /**
     * Returns whatever the serving provider's getType yields for base URI plus path, with no
     * comparison.
     */
    public static String getTypeByPath(String path) {
        if (SdkContext.getContext() == null) return null;
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                String uri = buildBaseUri() + path;
                return resolver.getType(Uri.parse(uri));
            }
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * Builds base plus type plus a decoded separator plus the process name, so one type can be
     * asked about per process.
     */
    public static boolean hasTypeFor(String process, String type) {
        if (SdkContext.getContext() == null) return false;
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                StringBuilder b = new StringBuilder();
                b.append(buildBaseUri()).append(type).append(StringDecoder.decode(new byte[]{}, 111)).append(process);
                String path = b.toString();
                String result = resolver.getType(Uri.parse(path));
                String expected = TableDecoder.decode(new byte[]{}, 25);
                return expected.equals(result);
            }
        } catch (Throwable t) {
        }
        return false;
    }

    /**
     * Raw-reply lookup like getDefaultType, for another fixed path.
     */
    public static String getPlatformType() {
        return getTypeByPath(TableDecoder.decode(new byte[]{}, 161));
    }

    /**
     * Same check as isDefaultEnabled with a different fixed type segment.
     */
    public static boolean isSupportedDefault() {
        return hasRemoteType(TableDecoder.decode(new byte[]{}, 195));
    }
}
