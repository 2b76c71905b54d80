/*
 * Room entity mapped to the kvlite table, with equality, hashing and string form overridden.
 */
package app.storage.db;

import android.support.util.I6573;

import androidx.room.Entity;

@Entity(tableName = "kvlite")
public final class KeyValueEntity {

    static {
        I6573.classes2Init0(95);
    }

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
