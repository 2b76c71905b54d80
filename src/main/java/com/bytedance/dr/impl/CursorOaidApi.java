/*
 * Reads an OAID from a content provider whose URI and column name are decoded from byte arrays
 * when used. support() goes through a static checker that compares one system property with an
 * expected value. getOaid() queries the provider, copies a column of the first row into a Result
 * and closes the cursor in every case.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.IoUtils;
import com.bytedance.bdtracker.SupportChecker;
import com.bytedance.dr.OaidApi;
import com.protect.strings.decode.StringDecoder;

import protect.runtime.strings.cipher.core.StringCipher;

public final class CursorOaidApi implements OaidApi {

    /**
     * Static, so every instance shares this one checker.
     */
    public static final SupportChecker<Boolean> supportChecker = new SupportChecker<Boolean>() {
        @Override
        public Boolean compute(Object... objs) {
            // If reading the property throws, the second argument comes back unchanged.
            String runningOS = getSystemProperty(StringDecoder.decode(new byte[]{}, 254),
                    StringDecoder.decode(new byte[]{}, 21));
            // equals is called on the expected constant, so a null property value gives false
            // instead of throwing.
            return StringCipher.decode(new byte[]{}, 41).equals(runningOS);
        }
    };

    @Override
    public boolean support(Context context) {
        return supportChecker.get();
    }

    @Override
    public String getName() {
        return StringCipher.decode(new byte[]{}, 12);
    }

    @Override
    public Result getOaid(@NonNull Context context) {
        Result result = new Result();
        Uri uri = Uri.parse(StringCipher.decode(new byte[]{}, 100));
        if (uri != null) {
            Cursor cursor = null;

            try {
                // No projection, selection or sort order is passed. Only the first row is read
                // below; with an empty cursor result.oaid stays null.
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        int columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 120));
                        result.oaid = cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                // On any failure an empty Result is still returned, not null.
                LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 200), e, new Object[0]);
            } finally {
                IoUtils.closeQuietly(cursor);
            }
        }
        return result;
    }

    /**
     * Catching Throwable rather than Exception also covers linkage errors if the hidden
     * SystemProperties class cannot be reached at runtime.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            defaultValue = SystemProperties.get(key, defaultValue);
        } catch (Throwable ignore) {
            // fall back to the given default
        }
        return defaultValue;
    }
}
