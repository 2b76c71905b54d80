/*
 * Implements the Room data access for CalendarPlan rows and their repeat data on one RoomDatabase.
 * Insert, delete and update each run one shared adapter inside their own transaction. getAllPlans
 * returns LiveData whose callable loads plans, then calls loadRelated, which calls loadEntries, so
 * each plan carries its repeats and each repeat carries its detail rows. Both loaders work the
 * same way: they collect parent keys into a LongSparseArray of empty lists, query the children for
 * those keys in chunks, and then append the children to the matching lists, which the parent
 * objects already hold.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.plan.entity.CalendarPlan;
import app.plan.entity.PlanRepeat;
import app.plan.entity.PlanRepeatDetail;
import calendar.plan.relation.PlanWithRepeats;
import calendar.plan.relation.RepeatWithWeeks;
import app.util.query.codec.StringBuilderUtil;
import app.util.text.codec.core.TextDecoder;

import com.strings.codec.runtime.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageDaoImpl implements PlanDao {
  // Database that every adapter, query and transaction here runs against.
  public final RoomDatabase __db;

  // Compiled insert statement that takes five bound values per plan, in the order its bind method
  // sets them.
  public final EntityInsertionAdapter<CalendarPlan> __insertionAdapterOfCalendarPlan;

  // Delete statement that identifies the row by planId alone.
  public final EntityDeletionOrUpdateAdapter<CalendarPlan> __deletionAdapterOfCalendarPlan;

  // Update statement with six parameters, in which planId fills the last two positions.
  public final EntityDeletionOrUpdateAdapter<CalendarPlan> __updateAdapterOfCalendarPlan;

  public PageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarPlan = new EntityInsertionAdapter<CalendarPlan>(__db) {
      @Override
      public String createQuery() {
        return TextDecoder.decode(new byte[]{}, 143);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalendarPlan value) {
        // SupportSQLiteStatement.bindString rejects null, so a missing title is bound as SQL NULL
        // instead.
        if (value.title == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.title);
        }
        statement.bindLong(2, value.time);
        if (value.description == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.description);
        }
        final int _tmp;
        // Stored as 1 or 0; getAllPlans reads back any nonzero value as true.
        _tmp = value.completed ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, value.planId);
      }
    };
    this.__deletionAdapterOfCalendarPlan = new EntityDeletionOrUpdateAdapter<CalendarPlan>(__db) {
      @Override
      public String createQuery() {
        return TextDecoder.decode(new byte[]{}, 185);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalendarPlan value) {
        statement.bindLong(1, value.planId);
      }
    };
    this.__updateAdapterOfCalendarPlan = new EntityDeletionOrUpdateAdapter<CalendarPlan>(__db) {
      @Override
      public String createQuery() {
        return TextDecoder.decode(new byte[]{}, 150);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalendarPlan value) {
        if (value.title == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.title);
        }
        statement.bindLong(2, value.time);
        if (value.description == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.description);
        }
        final int _tmp;
        _tmp = value.completed ? 1 : 0;
        statement.bindLong(4, _tmp);
        // planId goes into both position 5 and position 6, so the decoded statement must declare
        // exactly six parameters in this order.
        statement.bindLong(5, value.planId);
        statement.bindLong(6, value.planId);
      }
    };
  }

  @Override
  public long insert(final CalendarPlan calendarPlan) {
    // Room's guard against running this blocking transaction while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the inserted row.
      final long _result = __insertionAdapterOfCalendarPlan.insertAndReturnId(calendarPlan);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CalendarPlan calendarPlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows affected, so the result is 0 when no row has this
      // planId.
      _total += __deletionAdapterOfCalendarPlan.handle(calendarPlan);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CalendarPlan calendarPlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts the rows changed; 0 means no stored row matched the planId bound at the last
      // position.
      _total += __updateAdapterOfCalendarPlan.handle(calendarPlan);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PlanWithRepeats>> getAllPlans() {
    TextDecoder.decode(new byte[]{}, 80);
    // Pooled query with no bind arguments; it is reused on every re-run and is released only in
    // finalize.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(StringDecoder.decodeString(new byte[]{}, 39), 0);
    // The true flag asks Room to run the callable in a transaction, and the callable opens its own
    // as well, so plans and their nested rows are read from one snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{},
        true, new Callable<List<PlanWithRepeats>>() {
          @Override
          public List<PlanWithRepeats> call() throws Exception {
            __db.beginTransaction();
            try {
              // maybeCopy is true because the cursor is scanned twice, once for keys and once for
              // rows.
              final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
              try {
                // getColumnIndexOrThrow throws IllegalArgumentException if the result set lacks
                // the column.
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor,
                    TextDecoder.decode(new byte[]{}, 144));
                final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor,
                    TextDecoder.decode(new byte[]{}, 88));
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decodeString(new byte[]{}, 104));
                final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor,
                    TextDecoder.decode(new byte[]{}, 3));
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    StringDecoder.decodeString(new byte[]{}, 37));
                // One list per distinct plan id; loadRelated fills these lists in place.
                final LongSparseArray<ArrayList<RepeatWithWeeks>> _collectionRepeats = new LongSparseArray<ArrayList<RepeatWithWeeks>>();
                // The first pass only gathers ids, and a duplicate id reuses its existing list.
                while (_cursor.moveToNext()) {
                  final long _tmpKey;
                  _tmpKey = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<RepeatWithWeeks> _tmpRepeatsCollection = _collectionRepeats.get(_tmpKey);
                  if (_tmpRepeatsCollection == null) {
                    _tmpRepeatsCollection = new ArrayList<RepeatWithWeeks>();
                    _collectionRepeats.put(_tmpKey, _tmpRepeatsCollection);
                  }
                }
                // Rewinds to before the first row so that the second moveToNext loop starts at row
                // 0.
                _cursor.moveToPosition(-1);
                // This must run before the second pass, so that the lists are already filled when
                // they are attached to each PlanWithRepeats.
                loadRelated(_collectionRepeats);
                final List<PlanWithRepeats> _result = new ArrayList<PlanWithRepeats>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                  final PlanWithRepeats _item;
                  final CalendarPlan _tmpPlan;
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                  } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final long _tmpTime;
                  _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                  } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final boolean _tmpCompleted;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                  // Any nonzero value counts as completed; for example, 2 gives true.
                  _tmpCompleted = _tmp != 0;
                  _tmpPlan = new CalendarPlan(_tmpTitle,_tmpTime,_tmpDescription,_tmpCompleted);
                  // The id is not a constructor argument, so it is assigned after the plan is
                  // built.
                  _tmpPlan.planId = _cursor.getLong(_cursorIndexOfId);
                  final ArrayList<RepeatWithWeeks> _tmpRepeatsCollection = _collectionRepeats.get(_cursor.getLong(_cursorIndexOfId));
                  // A plan with no repeat rows still finds the empty list created in the first
                  // pass.
                  if (_tmpRepeatsCollection == null) {
                    _item = new PlanWithRepeats(_tmpPlan,new ArrayList<RepeatWithWeeks>());
                  } else {
                    _item = new PlanWithRepeats(_tmpPlan,_tmpRepeatsCollection);
                  }
                  _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
              } finally {
                _cursor.close();
              }
            } finally {
              __db.endTransaction();
            }
          }

          // Returns the pooled query only when the callable is garbage-collected, so the statement
          // lives as long as the LiveData does.
          @Override
          public void finalize() {
            _stmt.release();
          }
        });
  }

  // Adds RepeatWithWeeks objects to each list in _map whose key matches the key column of a result
  // row, and then fills their detail lists through loadEntries.
  public final void loadRelated(final LongSparseArray<ArrayList<RepeatWithWeeks>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keeps every query under SQLite's bind-parameter cap (999 in Room). For example, 2000 keys
    // are split into recursive calls of 999, 999 and 2 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RepeatWithWeeks>> _tmpInnerMap = new LongSparseArray<ArrayList<RepeatWithWeeks>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's own list objects, so filling the chunk fills _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadRelated(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RepeatWithWeeks>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; if the key count is an exact multiple of the cap, nothing
      // remains.
      if (_tmpIndex > 0) {
        loadRelated(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(TextDecoder.decode(new byte[]{}, 144));
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas; for example, 3 keys give three
    // question marks.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = StringBuilderUtil.decodeWithBuilder(new byte[]{-87},156,_stringBuilder);
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map index order at positions 1 to n, matching the placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor may be copied into memory because it is read in two passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor,
          StringDecoder.decodeString(new byte[]{}, 221));
      // If the result has no key column, every list stays empty; the finally block still closes
      // the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by the value in column 3, which is also stored as each repeat's weekId.
      final LongSparseArray<ArrayList<PlanRepeatDetail>> _collectionWeeks = new LongSparseArray<ArrayList<PlanRepeatDetail>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(3);
        ArrayList<PlanRepeatDetail> _tmpWeeksCollection = _collectionWeeks.get(_tmpKey);
        if (_tmpWeeksCollection == null) {
          _tmpWeeksCollection = new ArrayList<PlanRepeatDetail>();
          _collectionWeeks.put(_tmpKey, _tmpWeeksCollection);
        }
      }
      // Rewinds so that the second loop sees every row again after the detail lists are loaded.
      _cursor.moveToPosition(-1);
      loadEntries(_collectionWeeks);
      while (_cursor.moveToNext()) {
        final ArrayList<RepeatWithWeeks> _tmpItem;
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key is not in this chunk is skipped.
        _tmpItem = _map.get(_tmpKey);
        if (_tmpItem != null) {
          final RepeatWithWeeks _item_1;
          final PlanRepeat _tmpRepeat;
          final long _tmpPlanCreateId;
          // Columns are read by position, 0 to 3, so the decoded query must return them in this
          // order.
          _tmpPlanCreateId = _cursor.getLong(0);
          final String _tmpDefaultRule;
          if (_cursor.isNull(1)) {
            _tmpDefaultRule = null;
          } else {
            _tmpDefaultRule = _cursor.getString(1);
          }
          final boolean _tmpEndless;
          final int _tmp;
          _tmp = _cursor.getInt(2);
          _tmpEndless = _tmp != 0;
          _tmpRepeat = new PlanRepeat(_tmpPlanCreateId,_tmpDefaultRule,_tmpEndless);
          _tmpRepeat.weekId = _cursor.getLong(3);
          // Detail rows for this repeat, or an empty list if its key was never collected.
          final ArrayList<PlanRepeatDetail> _tmpWeeksCollection = _collectionWeeks.get(_cursor.getLong(3));
          if (_tmpWeeksCollection == null) {
            _item_1 = new RepeatWithWeeks(_tmpRepeat,new ArrayList<PlanRepeatDetail>());
          } else {
            _item_1 = new RepeatWithWeeks(_tmpRepeat,_tmpWeeksCollection);
          }
          // Appends to the list that the caller's PlanWithRepeats already refers to.
          _tmpItem.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Last loader in the chain: for each row whose key column matches a key in _map, it appends a
  // PlanRepeatDetail, using the same chunking as loadRelated.
  public final void loadEntries(final LongSparseArray<ArrayList<PlanRepeatDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PlanRepeatDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<PlanRepeatDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadEntries(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PlanRepeatDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadEntries(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(TextDecoder.decode(new byte[]{}, 192));
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = StringBuilderUtil.decodeWithBuilder(new byte[]{-87},132,_stringBuilder);
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy is requested because this cursor is scanned only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor,
          StringDecoder.decodeString(new byte[]{}, 225));
      // A missing key column leaves the lists empty, and the cursor is still closed.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<PlanRepeatDetail> _tmpItem;
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        _tmpItem = _map.get(_tmpKey);
        if (_tmpItem != null) {
          final PlanRepeatDetail _item_1;
          // Positions 0 and 1 feed the constructor, and position 2 supplies repeatDetailId.
          _item_1 = new PlanRepeatDetail(_cursor.getLong(0),_cursor.getLong(1));
          _item_1.repeatDetailId = _cursor.getLong(2);
          _tmpItem.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
