/*
 * Stores, reads and deletes cache entries for a string key through ProviderClient calls made with
 * the SDK context, with behaviour shaped by a CacheStore.CachePolicy. saveEntry may remove one
 * existing row for the key before it inserts a new row. getEntry and getEntryExcluding both read
 * rows through queryEntries, which picks a query and ordering from the policy. Each of them
 * returns the first row that passes its own filter. The remaining methods delete or update rows
 * matched by key, by key pair, by policy id or by expiry. The class holds no state, and no method
 * depends on another having run first.
 */
package com.bytedance.sdk.openadsdk.core.cache.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.strings.obfuscation.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.provider.ProviderClient;

import java.util.List;

import app.strings.protect.codec.decoder.StringCipher;

public class SqliteCacheStorage implements CacheApi {
    @Override
    public void resetCount(String key) {
        // Sets one column to 0 on every row whose selection matches the key.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, 73), 0);
        ProviderClient.update(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 149), values, StringDecoder.decode(new byte[]{}, 222), new String[]{key});
    }

    @Override
    public void saveEntry(String key, CacheStore.CacheEntry entry, boolean flag, long time, CacheStore.CachePolicy policy) {
        // A non-positive maxCount turns saving off entirely, so no row is trimmed or inserted.
        if (policy.maxCount() <= 0) {
            return;
        }
        // Loads the key's existing rows only so that their count can be compared with maxCount.
        Cursor query = ProviderClient.query(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 200), null, StringDecoder.decode(new byte[]{}, 88), new String[]{key}, null, null, StringCipher.decode(new byte[]{}, 93));
        if (query != null) {
            // Drop the first row once the limit is reached
            if (policy.maxCount() > 0 && query.getCount() >= policy.maxCount()) {
                // Only one row is removed per call. With maxCount 3 and 3 rows, one is deleted and
                // the insert brings the count back to 3. With 5 rows, one is deleted and the
                // insert brings the count back to 5.
                query.moveToFirst();
                // The deleted row is matched by the key together with this row's id value.
                String oldestId = query.getString(query.getColumnIndex(StringCipher.decode(new byte[]{}, 177)));
                ProviderClient.delete(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 88), new String[]{key, oldestId});
            }
            // If the query returns null, trimming is skipped but the insert below still runs.
            query.close();
        }
        // The new row holds the entry's fields, the policy id, the flag and the caller's time.
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringCipher.decode(new byte[]{}, 32), key);
        contentValues.put(StringCipher.decode(new byte[]{}, 30), entry.content);
        contentValues.put(StringDecoder.decode(new byte[]{}, 32), Long.valueOf(entry.createTime));
        contentValues.put(StringDecoder.decode(new byte[]{}, 196), entry.extra);
        contentValues.put(StringCipher.decode(new byte[]{}, 216), Integer.valueOf(entry.type));
        contentValues.put(StringDecoder.decode(new byte[]{}, 39), Long.valueOf(entry.expireTime));
        contentValues.put(StringDecoder.decode(new byte[]{}, 13), policy.getId());
        // The boolean is stored as 1 for true and 0 for false.
        contentValues.put(StringCipher.decode(new byte[]{}, 38), Integer.valueOf(flag ? 1 : 0));
        contentValues.put(StringCipher.decode(new byte[]{}, 148), Long.valueOf(time));
        ProviderClient.insert(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 8), contentValues);
    }

    @Override
    public CacheStore.CacheEntry getEntry(String key, CacheStore.CachePolicy policy, long minTime) {
        // Rows arrive in the order queryEntries chooses, so the first match depends on the
        // policy's sort mode.
        Cursor cursor = queryEntries(policy, key);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String content = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 203)));
                    long createTime = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 181)));
                    long expireTime = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 73)));
                    // A minTime of zero or less turns the filter off. With minTime 1000, a row
                    // created at 900 is skipped and the first row created at 1000 or later is
                    // returned.
                    if (minTime <= 0 || createTime >= minTime) {
                        String extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 143)));
                        return new CacheStore.CacheEntry(content, createTime, expireTime, extra);
                    }
                }
                // Returns null when no row qualifies. The finally block closes the cursor on every
                // return path.
                return null;
            } finally {
                cursor.close();
            }
        } else {
            return null;
        }
    }

    @Override
    public CacheStore.CacheEntry getEntryExcluding(String key, CacheStore.CachePolicy policy, long time, List<String> list) {
        // Shares its row source and ordering with getEntry, but filters on the extra column
        // instead of creation time.
        Cursor cursor = queryEntries(policy, key);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 143)));
                    // A row qualifies when its extra is null, the list is null, or the list lacks
                    // it. With the list ["a","b"], rows whose extra is "a" are skipped and the
                    // first row with "c" or null is returned.
                    if (extra == null || list == null || !list.contains(extra)) {
                        String content = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 136)));
                        long createTime = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 32)));
                        return new CacheStore.CacheEntry(content, createTime, cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 97))), extra);
                    }
                }
                return null;
            } finally {
                cursor.close();
            }
        } else {
            return null;
        }
    }

    @Override
    public void removeEntry(String key) {
        // Deletes every row matching the key.
        ProviderClient.delete(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 119), new String[]{key});
    }

    @Override
    public void removeByRequest(CacheStore.CachePolicy policy) {
        // Matches the policy id that saveEntry writes into each row, so this can clear all rows
        // saved under one policy.
        ProviderClient.delete(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 230), StringCipher.decode(new byte[]{}, 28), new String[]{policy.getId()});
    }

    @Override
    public void removeExpired(String key, CacheStore.CachePolicy policy) {
        // The timestamp is only used by the non-global delete, where it is bound after the key.
        long currentTimeMillis = System.currentTimeMillis();
        if (policy.isGlobal()) {
            // The global branch ignores the key and runs a single delete with no arguments.
            ProviderClient.delete(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 154), new String[]{});
            return;
        }
        ProviderClient.delete(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 229), StringCipher.decode(new byte[]{}, 55), new String[]{key, String.valueOf(currentTimeMillis)});
    }

    @Override
    public void removeByKeys(String key, String secondKey) {
        // Rows must match both values, given in the order key then secondKey.
        ProviderClient.delete(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 17), new String[]{key, secondKey});
    }

    @Override
    public void updateFlag(String key, String secondKey, boolean flag) {
        ContentValues values = new ContentValues();
        // Writes the flag onto rows matched by both keys.
        values.put(StringCipher.decode(new byte[]{}, 21), Boolean.valueOf(flag));
        ProviderClient.update(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 88), values, StringCipher.decode(new byte[]{}, 72), new String[]{key, secondKey});
    }

    // Query and ordering depend on the policy's sort mode; global policies ignore key and time
    private Cursor queryEntries(CacheStore.CachePolicy policy, String key) {
        // Non-global queries bind the current time first and the key second. Global queries bind
        // no arguments.
        long currentTimeMillis = System.currentTimeMillis();
        switch (policy.getSortMode()) {
            case LATEST:
                if (policy.isGlobal()) {
                    return ProviderClient.query(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 38), null, StringCipher.decode(new byte[]{}, 90), new String[]{}, null, null, StringCipher.decode(new byte[]{}, 117));
                } else {
                    return ProviderClient.query(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 76), null, StringCipher.decode(new byte[]{}, 255), new String[]{String.valueOf(currentTimeMillis), key}, null, null, StringDecoder.decode(new byte[]{}, 148));
                }
            case EARLIEST:
                if (policy.isGlobal()) {
                    return ProviderClient.query(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 111), null, StringCipher.decode(new byte[]{}, 123), new String[]{}, null, null, StringDecoder.decode(new byte[]{}, 153));
                } else {
                    return ProviderClient.query(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 139), null, StringCipher.decode(new byte[]{}, 199), new String[]{String.valueOf(currentTimeMillis), key}, null, null, StringCipher.decode(new byte[]{}, 163));
                }
            // Any sort mode other than LATEST or EARLIEST lands here and passes no ordering
            // clause, so row order is left to the provider.
            default:
                if (policy.isGlobal()) {
                    return ProviderClient.query(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 210), null, StringDecoder.decode(new byte[]{}, 16), new String[]{}, null, null, null);
                }
                return ProviderClient.query(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 135), null, StringCipher.decode(new byte[]{}, 191), new String[]{String.valueOf(currentTimeMillis), key}, null, null, null);
        }
    }
}
