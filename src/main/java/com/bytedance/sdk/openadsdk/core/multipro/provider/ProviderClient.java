/*
 * Turns table-level database calls into ContentResolver requests on a Uri built from
 * MultiProcessConfig.uriPrefix, a decoded suffix and the caller's name. Each method validates its
 * arguments, gets a resolver from the given context or the SDK context, and catches any Throwable.
 * On failure it returns 0, null or nothing rather than throwing. requestType sends a command
 * through getType and ignores the reply.
 */
package com.bytedance.sdk.openadsdk.core.multipro.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessConfig;

import app.text.builder.core.StringBuilderUtil;
import app.text.decoder.core.impl.StringDecoder;

/**
 * 跟Server通信时使用
 * 封装了具体操作
 */
public class ProviderClient {

    public ProviderClient() {
    }

    /**
     * delete
     * @param filename 文件名
     * @param selection 选择条件
     * @param selectionArgs 条件参数
     * @return 影响行数
     */
    public static int delete(Context context, String filename, String selection, String[] selectionArgs) {
        // An empty name returns 0 without touching the resolver.
        if (TextUtils.isEmpty(filename)) {
            return 0;
        }
        try {
            ContentResolver resolver = getResolver(context);
            if (resolver != null) {
                Uri uri = Uri.parse(getBaseUri() + filename);
                // Any Throwable from the resolver also yields 0, which looks the same as deleting
                // no rows.
                return resolver.delete(uri, selection, selectionArgs);
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    /**
     * insert
     * @param filename 文件名
     * @param contentValues 内容值
     */
    public static void insert(Context context, String filename, ContentValues contentValues) {
        // A null ContentValues or an empty name makes insert a no-op; no result is reported either
        // way.
        if (contentValues == null || TextUtils.isEmpty(filename)) {
            return;
        }
        try {
            ContentResolver resolver = getResolver(context);
            if (resolver != null) {
                Uri uri = Uri.parse(getBaseUri() + filename);
                resolver.insert(uri, contentValues);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * query
     * @param filename 文件名
     * @param projection 选择列
     * @param selection 选择条件
     * @param selectionArgs 条件参数
     * @param groupBy 分组
     * @param having 分组条件
     * @param orderBy 排序
     * @return 游标
     */
    public static Cursor query(Context context, String filename, String[] projection, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        if (TextUtils.isEmpty(filename)) {
            return null;
        }
        try {
            ContentResolver resolver = getResolver(context);
            if (resolver != null) {
                Uri uri = Uri.parse(getBaseUri() + filename);
                // groupBy and having are accepted but not forwarded: only projection, selection,
                // arguments and orderBy reach the resolver. The caller owns the returned cursor
                // and must close it.
                return resolver.query(uri, projection, selection, selectionArgs, orderBy);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * update
     * @param filename 文件名
     * @param contentValues 内容值
     * @param selection 选择条件
     * @param selectionArgs 条件参数
     */
    public static int update(Context context, String filename, ContentValues contentValues, String selection, String[] selectionArgs) {
        if (contentValues == null || TextUtils.isEmpty(filename)) {
            return 0;
        }
        try {
            ContentResolver resolver = getResolver(context);
            if (resolver != null) {
                Uri uri = Uri.parse(getBaseUri() + filename);
                // Returns the provider's affected-row count, or 0 on any failure.
                return resolver.update(uri, contentValues, selection, selectionArgs);
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    /**
     * Falls back to SdkContext when no context is given. If that is also null, getContentResolver
     * throws, the catch swallows it and null is returned, which every caller treats as "do
     * nothing".
     */
    private static ContentResolver getResolver(Context context) {
        try {
            if (context == null) {
                context = SdkContext.getContext();
            }
            return context.getContentResolver();
        } catch (Throwable e) {
        }
        return null;
    }

    private static String getBaseUri() {
        // Rebuilt on each request from the static prefix, so a later change to
        // MultiProcessConfig.uriPrefix affects all subsequent Uris.
        StringBuilder builder = new StringBuilder().append(MultiProcessConfig.uriPrefix);
        return StringBuilderUtil.appendDecoded(new byte[]{}, 139, builder);
    }

    /**
     * requestType
     *
     * @param requestType 类型
     */
    public static void requestType(Context context, String requestType) {
        if (TextUtils.isEmpty(requestType)) {
            return;
        }
        try {
            ContentResolver resolver = getResolver(context);
            if (resolver != null) {
                // Uri.encode keeps reserved characters in the command, such as '?', '&' or '/',
                // from changing the Uri's structure.
                Uri uri = Uri.parse(getBaseUri() + StringDecoder.decode(new byte[]{}, 37) + Uri.encode(requestType));
                // The returned type string is discarded.
                resolver.getType(uri);
            }
        } catch (Throwable e) {
        }
    }
}
