/*
 * Stores one cache record per URL (its url, expire time and file path) in SQLite at schema version
 * 1, behind the CacheStorage interface. save first looks the URL up through get, then updates the
 * matching row or inserts a new one, so callers need not know whether a record exists. get reads
 * only the first matching row and maps its columns back to a CacheInfo. Any schema version change
 * throws rather than migrating.
 */
package com.kwad.sdk.core.videocache.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kwad.sdk.core.videocache.CacheInfo;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.utils.ObjectHelper;
import com.stringguard.core.codec.TextDecoder;

import stringguard.runtime.codec.strings.decode.StringDecoder;

public final class CacheDatabase extends SQLiteOpenHelper implements CacheStorage {

	/**
	 * Used as the query projection; an empty column array makes SQLiteDatabase select every
	 * column, which parseCursor then looks up by name.
	 */
	private static final String[] emptyColumns = {};

	public CacheDatabase(Context context) {
		// The version is fixed at 1 and onUpgrade throws, so raising this number without changing
		// onUpgrade makes opening the database fail.
		super(context, StringDecoder.decode(new byte[]{}, 88), null, 1);
		ObjectHelper.checkNotNull(context);
	}

	/**
	 * The cursor must already sit on a row; getColumnIndexOrThrow raises IllegalArgumentException
	 * if a column is absent instead of yielding defaults.
	 */
	private static CacheInfo parseCursor(Cursor cursor) {
		return new CacheInfo(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 227))), cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 62))), cursor.getString(cursor.getColumnIndexOrThrow(TextDecoder.decode(new byte[]{}, 169))));
	}

	@Override
	public final void save(String url, CacheInfo cacheInfo) {
		ObjectHelper.checkArgsNotNull(url, cacheInfo);
		// A read decides between update and insert, and the same ContentValues feed both branches.
		boolean exists = get(url) != null;
		ContentValues contentValues = toContentValues(cacheInfo);
		if (exists) {
			getWritableDatabase().update(StringDecoder.decode(new byte[]{}, 48), contentValues, StringDecoder.decode(new byte[]{}, 135), new String[]{url});
		} else {
			getWritableDatabase().insert(StringDecoder.decode(new byte[]{}, 124), null, contentValues);
		}
	}

	@Override
	public final CacheInfo get(String url) {
		// An empty url is rejected before any database is opened.
		ObjectHelper.checkNotEmpty(url);
		Cursor cursor = null;
		try {
			cursor = getReadableDatabase().query(TextDecoder.decode(new byte[]{}, 165), emptyColumns, StringDecoder.decode(new byte[]{}, 214), new String[]{url}, null, null, null);
			CacheInfo parseCursor;
			// Zero rows, or a null cursor, yield null, which save treats as absent; extra rows are
			// ignored.
			if (cursor != null && cursor.moveToFirst()) {
				parseCursor = parseCursor(cursor);
			} else {
				parseCursor = null;
			}
			return parseCursor;
		} finally {
			// Runs on every path, including when parseCursor throws.
			IoUtils.closeQuietly(cursor);
		}
	}

	@Override
	public final void onCreate(SQLiteDatabase sQLiteDatabase) {
		ObjectHelper.checkNotNull(sQLiteDatabase);
		// Runs only when the database file is first created.
		sQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, 118));
	}

	@Override
	public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
		throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 61));
	}

	/**
	 * The keys must match the column names parseCursor reads, or saved records can't be read back.
	 */
	private static ContentValues toContentValues(CacheInfo cacheInfo) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(StringDecoder.decode(new byte[]{}, 156), cacheInfo.url);
		contentValues.put(StringDecoder.decode(new byte[]{}, 105), Long.valueOf(cacheInfo.expireTime));
		contentValues.put(StringDecoder.decode(new byte[]{}, 183), cacheInfo.filePath);
		return contentValues;
	}
}
