/*
 * Adapts a ProviderApi, a content-provider-style set of table operations, into one of two forms
 * chosen by create. If the options Bundle carries a particular boolean set to true, create returns
 * a ValueSetProvider, which also accepts calls as numbered requests through applyFunction.
 * Otherwise, if the class has a particular name, it returns a ProviderWrapper implementing
 * ITTProvider; otherwise it returns null. Both wrappers forward each call to the delegate and
 * return 0 or null when the delegate is null. isSupported matches create's choice, except that it
 * returns false for a null class even when the flag is set.
 */
package com.bytedance.sdk.openadsdk.core.log;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ITTProvider;
import com.bytedance.sdk.openadsdk.core.plugin.ValueSetFunction;
import com.strings.codec.runtime.StringDecoder;

import app.strings.codec.text.util.TextDecoder;

public class ProviderFactory {

    /**
     * The flag is checked first, so it wins when both the flag and the class name match.
     */
    public static Object create(ProviderApi provider, Class clazz, Bundle options) {
        if (hasFlag(options)) {
            return new ValueSetProvider(provider);
        } else if (isTargetClass(clazz)) {
            return new ProviderWrapper(provider);
        }
        return null;
    }

    public static boolean isSupported(Class clazz, Bundle options) {
        if (clazz == null) {
            return false;
        }
        return isTargetClass(clazz) || hasFlag(options);
    }

    /**
     * Compares the exact fully qualified name from getName, so a subclass or any other class does
     * not match.
     */
    private static boolean isTargetClass(Class clazz) {
        return clazz != null
                && StringDecoder.decode(new byte[]{}, 69).equals(clazz.getName());
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so an absent flag counts as not set.
     */
    private static boolean hasFlag(final Bundle options) {
        return options != null && options.getBoolean(TextDecoder.decode(new byte[]{}, 138));
    }

    /**
     * Plain forwarding adapter; every method null-checks the delegate and returns 0 for counts and
     * null for objects when there is none.
     */
    public static class ProviderWrapper implements ITTProvider, ProviderApi {

        private ProviderApi delegate;

        public ProviderWrapper(ProviderApi delegate) {
            this.delegate = delegate;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return delegate != null ? delegate.delete(uri, selection, selectionArgs) : 0;
        }

        @Override
        public String getTableName() {
            return delegate != null ? delegate.getTableName() : null;
        }

        @Override
        public String getType(Uri uri) {
            return delegate != null ? delegate.getType(uri) : null;
        }

        @Override
        public void init() {
            if (delegate != null) {
                delegate.init();
            }
        }

        @Override
        public void injectContext(Context context) {
            if (delegate != null) {
                delegate.injectContext(context);
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues contentValues) {
            return delegate != null ? delegate.insert(uri, contentValues) : null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return delegate != null ? delegate.query(uri, projection, selection, selectionArgs, sortOrder) : null;
        }

        @Override
        public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
            return delegate != null ? delegate.update(uri, contentValues, selection, selectionArgs) : 0;
        }
    }

    /**
     * Forwards the same way as ProviderWrapper, and adds applyFunction, which
     * ValueSetFunction.apply calls with a request code and the argument set unpacked from a
     * SparseArray.
     */
    public static class ValueSetProvider extends ValueSetFunction implements ProviderApi {

        private ProviderApi delegate;

        public ValueSetProvider(ProviderApi delegate) {
            this.delegate = delegate;
        }

        /**
         * Each request code selects one operation, which reads its arguments from fixed keys:
         * -7999921 holds the Uri, -7999922 the ContentValues (or the projection for query),
         * -7999923 the selection, -7999924 the selection args, -7999925 the sort order and
         * -7999920 the Context. Counts are boxed as Integer, the type argument is not consulted,
         * and an unknown code returns null.
         */
        @Override
        public <T> T applyFunction(int requestCode, PluginValueSet callbackResult, Class<T> type) {
            switch (requestCode) {
                case -7999907:
                    return delegate != null ? (T) Integer.valueOf(this.delegate.update(callbackResult.objectValue(-7999921, Uri.class),
                            callbackResult.objectValue(-7999922, ContentValues.class),
                            callbackResult.stringValue(-7999923, null),
                            callbackResult.objectValue(-7999924, String[].class))) : (T) Integer.valueOf(0);
                case -7999906:
                    return delegate != null ? (T) Integer.valueOf(this.delegate.delete(callbackResult.objectValue(-7999921, Uri.class),
                            callbackResult.stringValue(-7999923, null),
                            callbackResult.objectValue(-7999924, String[].class))) : (T) Integer.valueOf(0);
                case -7999905:
                    return delegate != null ? (T) this.delegate.insert(callbackResult.objectValue(-7999921, Uri.class),
                            callbackResult.objectValue(-7999922, ContentValues.class)) : null;
                case -7999904:
                    return delegate != null ? (T) this.delegate.query(callbackResult.objectValue(-7999921, Uri.class),
                            callbackResult.objectValue(-7999922, String[].class),
                            callbackResult.stringValue(-7999923, null),
                            callbackResult.objectValue(-7999924, String[].class),
                            callbackResult.stringValue(-7999925, null)) : null;
                case -7999903:
                    return delegate != null ? (T) this.delegate.getType(callbackResult.objectValue(-7999921, Uri.class)) : null;
                case -7999902:
                    // Goes through this.init, which null-checks the delegate itself; this case and
                    // the injectContext case both fall out of the switch and return null.
                    this.init();
                    break;
                case -7999901:
                    // No null check is needed here because getTableName already returns null when
                    // there is no delegate.
                    return (T) this.getTableName();
                case -7999900:
                    if (delegate != null) {
                        this.delegate.injectContext(callbackResult.objectValue(-7999920, Context.class));
                    }
                    break;
            }
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return delegate != null ? delegate.delete(uri, selection, selectionArgs) : 0;
        }

        @Override
        public String getTableName() {
            return delegate != null ? delegate.getTableName() : null;
        }

        @Override
        public String getType(Uri uri) {
            return delegate != null ? delegate.getType(uri) : null;
        }

        @Override
        public void init() {
            if (delegate != null) {
                delegate.init();
            }
        }

        @Override
        public void injectContext(Context context) {
            if (delegate != null) {
                delegate.injectContext(context);
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues contentValues) {
            return delegate != null ? delegate.insert(uri, contentValues) : null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return delegate != null ? delegate.query(uri, projection, selection, selectionArgs, sortOrder) : null;
        }

        @Override
        public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
            return delegate != null ? delegate.update(uri, contentValues, selection, selectionArgs) : 0;
        }
    }

    /**
     * Mirrors ContentProvider's query, insert, update, delete and getType, plus init,
     * injectContext and getTableName.
     */
    public interface ProviderApi {
        void init();

        void injectContext(Context context);

        String getTableName();

        String getType(Uri uri);

        int delete(Uri uri, String selection, String[] selectionArgs);

        int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);

        Uri insert(Uri uri, ContentValues values);

        Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);
    }
}
