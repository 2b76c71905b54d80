/*
 * Queries a content provider for a single row and reads the identifier column from its first row,
 * closing the cursor whatever happens. Other columns are read but not returned.
 */
package com.kwad.sdk.core.oaid2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.crash.utils.IoUtils;

import static com.guard.strings.codec.StringDecoder.decodeString;

public final class OaidProviderReader {

    private Context mContext;

    public OaidProviderReader(Context context){
        mContext = context;
    }

    public final String getOAID() {
        Cursor query = null;
        String oaid = "";
        try {
            Uri parse = Uri.parse(decodeString(new byte[]{}, 14));
            // An empty selection-argument array is passed along with null projection, selection
            // and sort order.
            query = mContext.getContentResolver().query(parse, null, null, new String[]{}, null);
            oaid = extractOaid(query);
            new StringBuilder(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 160)).append(oaid);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs on both paths; query is still null if parsing or the query itself threw.
                IoUtils.closeQuietly(query);
            } catch (Exception ignored) {
            }
        }
        return oaid;
    }

    private static String extractOaid(Cursor cursor) {
        String oaid = "";
        // A null or already closed cursor yields the empty string.
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToFirst();

            int oaidIndex = cursor.getColumnIndex(decodeString(new byte[]{}, 64));
            // getColumnIndex returns -1 for an absent column, so only positive indexes are read.
            if (oaidIndex > 0) {
                oaid = cursor.getString(oaidIndex);
            }

            int trackingLimitedIndex = cursor.getColumnIndex(decodeString(new byte[]{}, 127));
            if (trackingLimitedIndex > 0) {
                cursor.getInt(trackingLimitedIndex);
            }

            int updateTimeIndex = cursor.getColumnIndex(decodeString(new byte[]{}, 56));
            if (updateTimeIndex > 0) {
                cursor.getLong(updateTimeIndex);
            }
        }
        return oaid;
    }
}
