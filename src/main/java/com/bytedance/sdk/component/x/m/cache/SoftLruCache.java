/*
 * Caches values behind soft references so the garbage collector may clear them, in a LinkedHashMap
 * ordered by access so its first entry is the least recently used. size is the sum of sizeOf over
 * stored entries, and trimToSize evicts from the front until it is within maxSize. get falls back
 * to create on a miss; subclasses override sizeOf and create, which by default count each entry as
 * 1 and create nothing. Map, size and counter updates happen under the cache's own lock.
 */
package com.bytedance.sdk.component.x.m.cache;

import com.textcodec.strings.decoding.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

import textsupport.internal.decode.bytes.codec.TextDecoder;
import textsupport.internal.format.message.StringBuilderUtil;

public class SoftLruCache<K, V> {
    private final LinkedHashMap<K, SoftReference<V>> map;
    private int hitCount;
    private int missCount;
    private int evictionCount;
    private int putCount;
    private int createCount;
    private int maxSize;
    private int size;

    public SoftLruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(
                    StringDecoder.decodeString(new byte[]{}, 118));
        }
        this.maxSize = maxSize;
        // The third argument true selects access order, so get and put move a key to the end of
        // iteration.
        this.map = new LinkedHashMap<K, SoftReference<V>>(0, 0.75f, true);
    }

    /**
     * Negative sizes are rejected so size cannot be driven down by a sizeOf override.
     */
    private int safeSizeOf(K key, V value) {
        int result = sizeOf(key, value);
        if (result < 0) {
            throw new IllegalStateException(
                    StringBuilderUtil
                            .buildMessage(new byte[]{-53},
                                    35,
                                    new StringBuilder(TextDecoder.decodeString(new byte[]{}, 85))
                                            .append(key),
                                    value));
        }
        return result;
    }

    @Override
    public synchronized final String toString() {
        int accesses = hitCount + missCount;
        // Example: 3 hits and 1 miss give 100 * 3 / 4 = 75 percent; with no accesses it reports 0
        // instead of dividing by zero.
        int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
        return String.format(TextDecoder.decodeString(new byte[]{}, 240),
                maxSize, hitCount, missCount, hitPercent);
    }

    public final V get(K key) {
        if (key == null) {
            throw new NullPointerException(
                    StringDecoder.decodeString(new byte[]{}, 169));
        }

        V result = null;
        SoftReference<V> mapValue;
        synchronized (this) {
            mapValue = map.get(key);
            if (mapValue != null) {
                result = mapValue.get();
                // The referent was cleared by the collector, so the stale entry is dropped and the
                // lookup counts as a miss.
                if (result == null) {
                    map.remove(key);
                } else {
                    hitCount++;
                    return result;
                }
            }
            missCount++;
        }

        // create runs without the lock, so other threads may use the cache, or store this key,
        // meanwhile.
        result = create(key);
        if (result == null) {
            return null;
        }

        V existedValue = null;
        synchronized (this) {
            createCount++;
            mapValue = map.put(key, new SoftReference<V>(result));
            if (mapValue != null) {
                existedValue = mapValue.get();
            }
            if (existedValue != null) {
                // A value was stored meanwhile; keep it instead of the created one.
                map.put(key, mapValue);
            } else {
                size += safeSizeOf(key, result);
            }
        }

        if (existedValue != null) {
            return existedValue;
        } else {
            trimToSize(maxSize);
            return result;
        }
    }

    public final V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException(
                    StringDecoder.decodeString(new byte[]{}, 124));
        }
        SoftReference<V> lastValue = null;
        V existedValue = null;

        synchronized (this) {
            putCount++;
            // The new value's size is added first; the replaced value's size is subtracted only if
            // its reference is still live.
            size += safeSizeOf(key, value);
            lastValue = map.put(key, new SoftReference<V>(value));
            if (lastValue != null) {
                existedValue = lastValue.get();
                if (existedValue != null) {
                    size -= safeSizeOf(key, existedValue);
                }
            }
        }

        trimToSize(maxSize);
        return existedValue;
    }

    // Evicts the eldest entries until the total size is at most maxSize.
    public void trimToSize(int maxSize) {
        while (true) {
            // The lock is taken per eviction, so other threads can act between evictions.
            synchronized (this) {
                // An inconsistent total, negative or non-zero with nothing stored, is logged and
                // reset by clearing the map.
                if (size < 0 || (map.isEmpty() && size != 0)) {
                    Logger2.warn(StringDecoder.decodeString(new byte[]{}, 193),
                            new StringBuilder(TextDecoder.decodeString(new byte[]{}, 94))
                                    .append(size)
                                    .append(TextDecoder.decodeString(new byte[]{}, 115))
                                    .append(maxSize)
                                    .toString());
                    size = 0;
                    map.clear();
                    break;
                }

                if (size <= maxSize || map.isEmpty()) {
                    break;
                }

                Map.Entry<K, SoftReference<V>>
                        toEvict
                        = map.entrySet().iterator().next();
                if (toEvict == null) {
                    break;
                }
                K key = toEvict.getKey();
                SoftReference<V> valueRef = toEvict.getValue();
                map.remove(key);
                if (valueRef != null) {
                    // The value may already be cleared; it is still passed to sizeOf, which by
                    // default returns 1 regardless.
                    V value = valueRef.get();
                    size -= safeSizeOf(key, value);
                }
                evictionCount++;
            }
        }
    }

    public final void evictAll() {
        // With a limit of -1 no size satisfies size <= maxSize, so entries are evicted until the
        // map is empty.
        trimToSize(-1);
    }

    public int sizeOf(K key, V value) {
        return 1;
    }

    public V create(K key) {
        return null;
    }
}
