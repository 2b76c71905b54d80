/*
 * Reads an advertising identifier from a content provider by querying a fixed URI and taking the
 * named column from the first row. It returns the empty default if the query returns null, yields
 * no rows, or throws.
 */
package com.kwad.sdk.core.oaid2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.crash.utils.IoUtils;
import com.obfuscator.strings.decoder.StringDecoder;

public final class ProviderOaidHelper {
    private Context mContext;

    public ProviderOaidHelper(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(Uri.parse(StringDecoder.decodeString(new byte[]{}, 122)), null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    oaid = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 206)));
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 132)).append(oaid);
                }
            }
        } catch (Exception e) {
        } finally {
            // Closes the cursor on every path, including after an exception in the query or read.
            IoUtils.closeQuietly(cursor);
        }
        return oaid;
    }
}
