/*
 * Implements KvDao over a RoomDatabase with one insertion adapter and two deletion-or-update
 * adapters, each built on that same database and each pairing a native createQuery, which supplies
 * the SQL text, with a native bind that fills a compiled statement from one entity. Every DAO
 * method is overridden natively here. The private superUpsert and superUpsertAll call the base
 * class's transactional upsert bodies, and the public static accessSuperUpsert and
 * accessSuperUpsertAll let code outside the class invoke them with an explicit instance.
 */
package app.kv.store;

import android.support.util.I6573;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class KvDaoImpl extends KvDao {

    /**
     * Database handed to each adapter's constructor; every adapter works against this one
     * instance.
     */
    private final RoomDatabase db;

    /**
     * Insertion adapter whose statement text comes from its native createQuery and whose values
     * come from its native bind.
     */
    private final EntityInsertionAdapter<KeyValueEntity> insertAdapter;

    /**
     * Deletion-or-update adapter; whether it deletes or updates depends on the SQL its native
     * createQuery returns.
     */
    private final EntityDeletionOrUpdateAdapter<KeyValueEntity> updateAdapter;

    /**
     * Same adapter type as the field above; its behaviour is likewise set by its own native
     * createQuery.
     */
    private final EntityDeletionOrUpdateAdapter<KeyValueEntity> deleteAdapter;

    static {
        I6573.classes2Init0(270);
    }

    public KvDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<KeyValueEntity>(db) {
            static {
                I6573.classes2Init0(273);
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement statement, KeyValueEntity value);
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<KeyValueEntity>(db) {
            static {
                I6573.classes2Init0(296);
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement statement, KeyValueEntity value);
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<KeyValueEntity>(db) {
            static {
                I6573.classes2Init0(162);
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement statement, KeyValueEntity value);
        };
    }

    /** Gives outside callers access to the base class's upsert. */
    public static KeyValueEntity accessSuperUpsert(KvDaoImpl dao, KeyValueEntity entity) {
        return dao.superUpsert(entity);
    }

    /** Gives outside callers access to the base class's upsertAll. */
    public static List accessSuperUpsertAll(KvDaoImpl dao, List list) {
        return dao.superUpsertAll(list);
    }

    /**
     * Static and native; returns the list of converter classes this DAO reports it needs.
     */
    public static native List<Class<?>> getRequiredConverters();

    @Override
    public native KeyValueEntity findByKey(final String key);

    @Override
    public native KeyValueEntity upsert(final KeyValueEntity entity);

    @Override
    public native List<KeyValueEntity> upsertAll(final List<KeyValueEntity> entityList);

    @Override
    public native int count();

    @Override
    public native void insert(final KeyValueEntity entity);

    @Override
    public native void insertAll(final List<KeyValueEntity> entityList);

    @Override
    public native int delete(final KeyValueEntity entity);

    @Override
    public native void update(final KeyValueEntity entity);

    @Override
    public native int updateAll(final List<KeyValueEntity> entityList);

    /**
     * super.upsert runs KvDao's own upsert body, bypassing the native override declared in this
     * class.
     */
    private KeyValueEntity superUpsert(KeyValueEntity entity) {
        return super.upsert(entity);
    }

    /**
     * Takes and returns a raw List, so element types are not checked at compile time here.
     */
    private List superUpsertAll(List entityList) {
        return super.upsertAll(entityList);
    }
}
