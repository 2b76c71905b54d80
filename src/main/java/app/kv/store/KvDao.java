/*
 * Declares the Room data access operations on the kvlite table, with upsert and upsertAll as
 * concrete native methods marked @Transaction, which Room uses to run a method's work in one
 * database transaction that commits or rolls back as a unit.
 */
package app.kv.store;

import android.support.util.I6573;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public abstract class KvDao {

    static {
        I6573.classes2Init0(268);
    }

    @Query("SELECT COUNT(*) FROM kvlite")
    public abstract int count();

    /**
     * LIMIT 1 caps the result at one row even if several share the key; when no row matches, Room
     * returns null for this single-entity return type.
     */
    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    public abstract KeyValueEntity findByKey(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(KeyValueEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<KeyValueEntity> entityList);

    @Delete
    public abstract int delete(KeyValueEntity entity);

    @Update
    public abstract void update(KeyValueEntity entity);

    @Update
    public abstract int updateAll(List<KeyValueEntity> entityList);

    @Transaction
    public native KeyValueEntity upsert(KeyValueEntity entity);

    @Transaction
    public native List<KeyValueEntity> upsertAll(List<KeyValueEntity> entityList);
}
