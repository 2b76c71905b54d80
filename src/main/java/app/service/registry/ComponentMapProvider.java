/*
 * Supplies one map from a Class to a SparseArray of objects indexed by int keys.
 */
package app.service.registry;

import android.util.SparseArray;

import java.util.HashMap;

public interface ComponentMapProvider {
    HashMap<Class, SparseArray<Object>> getMap();
}
