/*
 * Holds static city state shared by the whole process: one instance, a DAO from RecordDatabase, an
 * atomic flag that starts false, and two city lists, the first starting empty.
 */
package app.city.coroutine;

import com.app.database.RecordDatabase;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import app.city.entity.City;

public final class CityCache {

    public static final CityCache instance = new CityCache();

    /**
     * Resolved during class initialization, so the database must be obtainable when CityCache is
     * first used.
     */
    public static final CityDao cityDao = RecordDatabase.Companion.oO0Ooo().getDao();

    public static AtomicBoolean cacheLoaded = new AtomicBoolean(false);

    public static final ArrayList<City> cities =
            CollectionsKt.arrayListOf(new City[]{});

    public static final ArrayList<City> pendingCities = new ArrayList<>();

}
