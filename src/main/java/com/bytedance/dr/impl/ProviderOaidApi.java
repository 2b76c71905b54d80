/*
 * Reads an identifier from a content provider. support first asks a SupportChecker whether the
 * PackageManager resolves the provider's authority. getOaid then queries a fixed URI with one
 * selection argument and takes one column of the first row. Any throwable is logged and gives
 * null.
 */
package com.bytedance.dr.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.IoUtils;
import com.bytedance.bdtracker.SupportChecker;
import com.bytedance.dr.OaidApi;
import com.stringcodec.text.core.TextDecoder;

import stringcodec.runtime.support.decode.core.StringDecoder;

/**
 * Content Provider Api
 */
public final class ProviderOaidApi implements OaidApi {

    /**
     * The Context arrives as args[0]. A null PackageManager, or any throwable such as a failed
     * cast, makes compute return false.
     */
    public final SupportChecker<Boolean> supportChecker = new SupportChecker<Boolean>() {
        @Override
        public Boolean compute(Object[] args) {
            try {
                Context context = (Context) args[0];
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    return packageManager.resolveContentProvider(StringDecoder.decodeString(new byte[]{}, 156), 0) != null;
                }
            } catch (Throwable t) {
            }
            return false;
        }
    };

    @Override
    public OaidApi.Result getOaid(@NonNull Context context) {
        Uri uri = Uri.parse(TextDecoder.decode(new byte[]{}, 140));
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Only selectionArgs is given, and the projection, selection and sort order are all
            // null.
            cursor = contentResolver.query(uri, null, null, new String[]{TextDecoder.decode(new byte[]{}, 164)}, null);
            // A null cursor returns null rather than an empty record.
            if (cursor != null) {
                OaidApi.Result record = new OaidApi.Result();
                String value = null;
                if (!cursor.isClosed()) {
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 143));
                    // When the column is absent the index is -1, so id stays null but the record
                    // is still returned.
                    if (index >= 0) {
                        value = cursor.getString(index);
                    }
                }
                record.id = value;
                return record;
            }
            return null;
        } catch (Throwable throwable) {
            IAppLogLogger logger = LoggerImpl.global();
            logger.error(1, StringDecoder.decodeString(new byte[]{}, 238), throwable, new Object[0]);
            return null;
        } finally {
            // This runs on every path, including the ones where the cursor is still null.
            IoUtils.closeQuietly(cursor);
        }
    }

    @Override
    public String getName() {
        return TextDecoder.decode(new byte[]{}, 124);
    }

    @Override
    public boolean support(Context context) {
        // A null context is rejected before the checker is consulted.
        if (context == null) {
            return false;
        }
        return supportChecker.get(context);
    }
}
