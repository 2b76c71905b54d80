/*
 * Serves key-value preference requests described by a Uri by turning them into calls on
 * PrefsStore. Each method splits the Uri path with a decoded separator, reads the operation from
 * segment 2 and the key from segment 3, and takes the preference file name from a query parameter.
 * Writes go through insert, which update reuses. query returns a whole file as a three-column
 * cursor, and getType returns a single value or a presence flag as text.
 */
package com.bytedance.sdk.component.prefs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Map;

import app.strings.decoder.core.impl.StringDecoder;
import com.strings.codec.util.TextDecoder;

public class PrefsProvider {
    public String getTag() {
        return TextDecoder.decode(new byte[]{}, 170);
    }

    public int delete(Uri uri, String where, String[] whereArgs) {
        // Segment 2 chooses between clearing the whole file and removing one key; a path with
        // fewer segments than the index read throws ArrayIndexOutOfBoundsException.
        String[] paths = uri.getPath().split(StringDecoder.decode(new byte[]{}, 187));
        if (paths[2].equals(StringDecoder.decode(new byte[]{}, 157))) {
            String name = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 247));
            PrefsStore.clear(name);
        } else {
            String key = paths[3];
            String name2 = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 147));
            // The key is removed only if contains reports it present in the file named by this
            // query parameter; the removal itself reads the file name from a separate parameter.
            if (PrefsStore.contains(name2, key)) {
                String name3 = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 174));
                PrefsStore.remove(name3, key);
            }
        }
        // Both branches report 0 rows, whatever was removed.
        return 0;
    }

    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        if (values == null) {
            return 0;
        }
        // Update has no write path of its own: it stores the single value through insert and, like
        // insert, reports nothing back.
        insert(uri, values);
        return 0;
    }

    public Uri insert(Uri uri, ContentValues values) {
        if (values == null) {
            return null;
        }
        String key = uri.getPath().split(TextDecoder.decode(new byte[]{}, 63))[3];
        Object value = values.get(TextDecoder.decode(new byte[]{}, 62));
        // A missing or null value is ignored, so PrefsStore.put is not called with null.
        if (value != null) {
            String name = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 96));
            PrefsStore.put(name, key, value);
        }
        return null;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String type = uri.getPath().split(StringDecoder.decode(new byte[]{}, 247))[2];
        if (type.equals(TextDecoder.decode(new byte[]{}, 15))) {
            String name = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 22));
            Map<String, ?> map = PrefsStore.getAll(name);
            if (map != null) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"key", "type", "value"});
                for (String key : map.keySet()) {
                    // Row layout: key, type name, value
                    Object[] row = new Object[3];
                    row[0] = key;
                    Object value = map.get(key);
                    row[2] = value;
                    // Values of any other type, such as a string set, still produce a row but
                    // leave the type column null.
                    if (value instanceof Boolean) {
                        row[1] = StringDecoder.decode(new byte[]{}, 99);
                    } else if (value instanceof String) {
                        row[1] = TextDecoder.decode(new byte[]{}, 38);
                    } else if (value instanceof Integer) {
                        row[1] = StringDecoder.decode(new byte[]{}, 103);
                    } else if (value instanceof Long) {
                        row[1] = TextDecoder.decode(new byte[]{}, 230);
                    } else if (value instanceof Float) {
                        row[1] = TextDecoder.decode(new byte[]{}, 237);
                    }
                    cursor.addRow(row);
                }
                return cursor;
            }
            // A null map from the store gives a null cursor, as does any operation other than the
            // one matched above.
            return null;
        }
        return null;
    }

    public String getType(Uri uri) {
        String[] paths = uri.getPath().split(StringDecoder.decode(new byte[]{}, 161));
        String type = paths[2];
        String key = paths[3];
        // The matched operation returns "true" or "false" from contains; any other segment is
        // passed as the type name to getOrLoad, whose text, possibly "null", is returned.
        if (type.equals(TextDecoder.decode(new byte[]{}, 75))) {
            String name = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 252));
            return "" + PrefsStore.contains(name, key);
        }
        String name2 = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 218));
        return "" + PrefsStore.getOrLoad(name2, key, type);
    }
}
