/*
 * Stores ad-show limit data in a PrefsHolder cache store: integer counters that are read back as
 * strings, and two record sets of timestamped entries. putCount holds a lock on the store and
 * treats two groups of keys the same way. It trims that group's record set once it holds 100 or
 * more entries, lowering a counter for each removed entry according to its last character. It then
 * raises a counter chosen by the key and adds the new value to the set. getCount reports a counter
 * and substitutes a fixed string for four keys when the stored count is zero.
 */
package com.bytedance.sdk.openadsdk.core.limit;

import android.text.TextUtils;

import com.obfuscator.strings.decode.StringDecoder;
import com.bytedance.sdk.component.storage.cache.CacheStore;
import com.bytedance.sdk.openadsdk.ats.PrefsHolder;
import com.bytedance.sdk.openadsdk.core.ext.CountStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import runtime.support.strings.internal.EncodedStrings;

public class AdShowLimitStore implements CountStore {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to an
     * instance that is only partly built.
     */
    private static volatile AdShowLimitStore instance;
    public static AdShowLimitStore getInstance() {
        if (instance == null) {
            synchronized (AdShowLimitStore.class) {
                if (instance == null) {
                    instance = new AdShowLimitStore();
                }
            }
        }
        return instance;
    }

    @Override
    public String getSpName() {
        return StringDecoder.decodeString(new byte[]{}, 6);
    }

    @Override
    public String getCount(String key) {
        // A missing key reads as 0. For four keys a zero is replaced by a fixed string; any other
        // count, for example a stored 3, is returned as "3".
        int count = PrefsHolder.getStore(getSpName()).getInt(key, 0);
        if (count == 0) {
            if (key.equals(StringDecoder.decodeString(new byte[]{}, 226))
                    || key.equals(StringDecoder.decodeString(new byte[]{}, 224))
                    || key.equals(EncodedStrings.decodeString(new byte[]{}, 189))
                    || key.equals(EncodedStrings.decodeString(new byte[]{}, 116)))
                return EncodedStrings.decodeString(new byte[]{}, 10);
        }
        return String.valueOf(count);
    }

    @Override
    public void putCount(String key, String value) {
        CacheStore store = PrefsHolder.getStore(getSpName());
        // Locking the store object keeps each read, trim, count and write-back sequence whole for
        // all putCount calls that receive this same object, so concurrent calls do not interleave
        // their updates.
        synchronized (store) {
            // Each block runs only when the key equals one of its two strings; any other key
            // leaves the store unchanged.
            if (key.equals(EncodedStrings.decodeString(new byte[]{}, 173)) || key.equals(EncodedStrings.decodeString(new byte[]{}, 253))) {
                // Copying the stored set into a LinkedHashSet lets entries be removed during
                // iteration without touching the stored value until the final write.
                LinkedHashSet localLinkedHashSet = new LinkedHashSet(store.getStringSet(StringDecoder.decodeString(new byte[]{}, 255), new HashSet<String>()));
                // Once 100 records are reached, drop the oldest ones that are past 168 hours or still over the limit
                if (localLinkedHashSet.size() >= 100) {
                    Iterator iterator = localLinkedHashSet.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            String time = (String)iterator.next();
                            if (TextUtils.isEmpty(time)) {
                                iterator.remove();
                            }
                            else {
                                // Entry is a timestamp followed by a one-character type suffix
                                long timestamp = Long.parseLong(time.substring(0, time.length() - 1));
                                // Trimming starts only at 100 or more entries, so the first
                                // non-empty entry is always removed whatever its age. Later
                                // entries go while they are older than 168 hours (3600000 ms per
                                // hour, so seven days) or while the set still holds 100. With 100
                                // entries where the first is 200 hours old and the second 10 hours
                                // old, the first is removed, the size drops to 99 and the loop
                                // stops at the second.
                                if (!((System.currentTimeMillis() - timestamp) / 3600000.0 > 168.0) && localLinkedHashSet.size() < 100) {
                                    break;
                                }
                                iterator.remove();
                                // The removed entry's last character picks a counter, read with
                                // default 0 and stored as one less; an entry with neither suffix
                                // is only dropped from the set.
                                if (time.endsWith(StringDecoder.decodeString(new byte[]{}, 179))) {
                                    int count = store.getInt(StringDecoder.decodeString(new byte[]{}, 69), 0);
                                    store.putInt(EncodedStrings.decodeString(new byte[]{}, 226), count - 1);
                                }
                                else if (time.endsWith(StringDecoder.decodeString(new byte[]{}, 59))) {
                                    int count = store.getInt(StringDecoder.decodeString(new byte[]{}, 105), 0);
                                    store.putInt(StringDecoder.decodeString(new byte[]{}, 51), count - 1);
                                }
                            }
                        }
                        else {
                            break;
                        }
                    }
                }
                // The key picks which counter the new show raises, read with default 0 and stored
                // as one more.
                if (key.equals(EncodedStrings.decodeString(new byte[]{}, 14))) {
                    int count = store.getInt(StringDecoder.decodeString(new byte[]{}, 217), 0);
                    store.putInt(StringDecoder.decodeString(new byte[]{}, 188), count + 1);
                }
                else {
                    int count = store.getInt(EncodedStrings.decodeString(new byte[]{}, 16), 0);
                    store.putInt(StringDecoder.decodeString(new byte[]{}, 99), count + 1);
                }
                // Adding after trimming brings the set back to about 100 entries; a value already
                // present is not added again, but the counter above has still been raised.
                localLinkedHashSet.add(value);
                ArrayList<String> localArrayList = new ArrayList(localLinkedHashSet);
                // A new HashSet replaces the whole stored set for this group.
                store.putStringSet(StringDecoder.decodeString(new byte[]{}, 67), new HashSet(localArrayList));
            }
            if (key.equals(EncodedStrings.decodeString(new byte[]{}, 29)) || key.equals(StringDecoder.decodeString(new byte[]{}, 179))) {
                LinkedHashSet localLinkedHashSet = new LinkedHashSet(store.getStringSet(EncodedStrings.decodeString(new byte[]{}, 49), new HashSet<String>()));
                // The second group repeats the same trim, count and append steps on its own record
                // set, suffixes and counters.
                if (localLinkedHashSet.size() >= 100) {
                    Iterator iterator = localLinkedHashSet.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            String time = (String)iterator.next();
                            if (TextUtils.isEmpty(time)) {
                                iterator.remove();
                            }
                            else {
                                long timestamp = Long.parseLong(time.substring(0, time.length() - 1));
                                if (!((System.currentTimeMillis() - timestamp) / 3600000.0 > 168.0) && localLinkedHashSet.size() < 100) {
                                    break;
                                }
                                iterator.remove();
                                if (time.endsWith(StringDecoder.decodeString(new byte[]{}, 5))) {
                                    int count = store.getInt(StringDecoder.decodeString(new byte[]{}, 159), 0);
                                    store.putInt(EncodedStrings.decodeString(new byte[]{}, 64), count - 1);
                                }
                                else if (time.endsWith(StringDecoder.decodeString(new byte[]{}, 192))) {
                                    int count = store.getInt(StringDecoder.decodeString(new byte[]{}, 206), 0);
                                    store.putInt(StringDecoder.decodeString(new byte[]{}, 37), count - 1);
                                }
                            }
                        }
                        else {
                            break;
                        }
                    }
                }
                if (key.equals(StringDecoder.decodeString(new byte[]{}, 3))) {
                    int count = store.getInt(StringDecoder.decodeString(new byte[]{}, 107), 0);
                    store.putInt(EncodedStrings.decodeString(new byte[]{}, 97), count + 1);
                }
                else {
                    int count = store.getInt(StringDecoder.decodeString(new byte[]{}, 122), 0);
                    store.putInt(EncodedStrings.decodeString(new byte[]{}, 90), count + 1);
                }
                // As in the first group, a duplicate value leaves the set unchanged while its
                // counter has already been raised.
                localLinkedHashSet.add(value);
                ArrayList<String> localArrayList = new ArrayList(localLinkedHashSet);
                store.putStringSet(EncodedStrings.decodeString(new byte[]{}, 239), new HashSet(localArrayList));
            }
        }
    }
}
