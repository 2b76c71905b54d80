/*
 * Stores CacheEntry objects in a database through DbProxy, passing the Context taken from the
 * AdConfig and the AdConfig itself on every call. insert and update put the entry's key, group,
 * cache flag, version and StringCodec-encoded JSON value into ContentValues, plus an integer set
 * to 1. delete and update select rows by the entry key. queryAll reads every row back into
 * entries, decoding the value only when the integer it reads as isEncrypt is above 0. Table,
 * column and clause names come from StringDecoder or TextDecoder on each call.
 */
package com.bytedance.sdk.component.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.ei.storage.DbProxy;
import com.bytedance.sdk.component.utils.StringCodec;
import com.strings.runtime.decode.StringDecoder;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import strings.runtime.internal.text.decode.TextDecoder;

public class SqlStore implements Store {

    private AdConfig config;
    /**
     * Taken from the config once, in the constructor, and reused by every DbProxy call.
     */
    private Context context;

    /**
     * config must be non-null, because getContext is called on it at once.
     */
    public SqlStore(AdConfig config) {
        this.context = config.getContext();
        this.config = config;
    }

    public static String tableName() {
        return StringDecoder.decodeString(new byte[] {}, 190);
    }

    public static String keyColumn() {
        return StringDecoder.decodeString(new byte[] {}, 127);
    }

    /**
     * The builder holds only the one decoded text, so the result equals that text.
     */
    public static String createTableSql() {
        StringBuilder s = new StringBuilder();
        s.append(TextDecoder.decodeText(new byte[] {}, 124));

        return s.toString();
    }

    @Override
    public void delete(CacheEntry entry) {
        // The entry key is the only selection argument, so every row matching the decoded where
        // clause for that key is removed.
        DbProxy.delete(context, TextDecoder.decodeText(new byte[] {}, 61),
                TextDecoder.decodeText(new byte[] {}, 173), new String[] {
                        entry.getKey()
                }, config);
    }

    /**
     * 数据插入
     *
     */
    @Override
    public void insert(CacheEntry entry) {
        ContentValues cv = new ContentValues();
        cv.put(StringDecoder.decodeString(new byte[] {}, 21), entry.getKey());
        cv.put(StringDecoder.decodeString(new byte[] {}, 63), entry.getGroup());
        // The boolean is stored as 1 or 0; queryAll treats any stored value above 0 as true.
        cv.put(StringDecoder.decodeString(new byte[] {}, 231), entry.isFromCache() ? 1 : 0);
        cv.put(StringDecoder.decodeString(new byte[] {}, 238), entry.getVersion());
        // entry.getValue() must be non-null here; toString gives the JSON text that StringCodec
        // then encodes.
        String jsonValue = entry.getValue().toString();
        cv.put(StringDecoder.decodeString(new byte[] {}, 232), StringCodec.encode(jsonValue));
        // Rows written here always carry 1 in this integer; queryAll decodes the value only when
        // the integer it reads as isEncrypt is above 0.
        cv.put(TextDecoder.decodeText(new byte[] {}, 68), 1);
        DbProxy.insert(context, StringDecoder.decodeString(new byte[] {}, 28), cv, config);
    }


    /**
     * 更新数据
     */
    @Override
    public void update(CacheEntry entry) {
        ContentValues cv = new ContentValues();
        cv.put(StringDecoder.decodeString(new byte[] {}, 205), entry.getKey());
        cv.put(StringDecoder.decodeString(new byte[] {}, 106), entry.getGroup());
        cv.put(TextDecoder.decodeText(new byte[] {}, 141), entry.isFromCache() ? 1 : 0);
        cv.put(StringDecoder.decodeString(new byte[] {}, 164), entry.getVersion());
        String jsonValue = entry.getValue().toString();
        cv.put(StringDecoder.decodeString(new byte[] {}, 97), StringCodec.encode(jsonValue));
        cv.put(StringDecoder.decodeString(new byte[] {}, 187), 1);
        // Rows are matched by the entry key as the single selection argument; every listed column,
        // the key included, is overwritten from the entry.
        DbProxy.update(context, StringDecoder.decodeString(new byte[] {}, 64), cv,
                StringDecoder.decodeString(new byte[] {}, 79), new String[] {
                        entry.getKey()
                }, config);

    }

    /**
     * 查询所有CacheEntry
     *
     */
    @Override
    public List<CacheEntry> queryAll() {
        List<CacheEntry> list = new LinkedList<>();
        // Passing null for every other argument reads all columns and all rows, with no filter or
        // ordering.
        Cursor cursor = DbProxy.query(context, StringDecoder.decodeString(new byte[] {}, 147),
                null, null, null, null, null, null, config);
        // A null cursor yields an empty list rather than an exception.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                String key = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeText(new byte[] {}, 91)));
                String group = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeText(new byte[] {}, 204)));
                boolean fromCache = cursor.getInt(cursor.getColumnIndex(TextDecoder.decodeText(new byte[] {}, 38))) > 0;
                int version = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[] {}, 131)));
                String jsonValue = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeText(new byte[] {}, 70)));
                int isEncrypt = cursor.getInt(cursor.getColumnIndex(TextDecoder.decodeText(new byte[] {}, 154)));
                // A row whose integer is 0 is parsed as stored, with no StringCodec decoding.
                if (isEncrypt > 0) {
                    jsonValue = StringCodec.decode(jsonValue);
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(jsonValue);
                } catch (Exception e) {
                    // unparsable value is stored as null
                }
                // The isEncrypt value read from the row is passed on unchanged, and the JSON may
                // be null.
                CacheEntry entry = new CacheEntry(key, group, fromCache, version, jsonObject, isEncrypt);
                list.add(entry);
            }
        } catch (Throwable e) {
            // stop reading and return the entries read so far
        } finally {
            // Runs on both the normal and the error path, so the cursor is closed even when
            // reading stops early.
            cursor.close();
        }

        return list;
    }

}
