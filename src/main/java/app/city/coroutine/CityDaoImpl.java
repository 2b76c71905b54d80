/*
 * Implements CityDao over a supplied RoomDatabase, with the query body given as a native method.
 */
package app.city.coroutine;

import android.support.util.I6573;

import androidx.room.RoomDatabase;

import java.util.List;

import app.city.entity.City;

public final class CityDaoImpl implements CityDao {
  public final RoomDatabase database;

  static {
    // Runs in the static initializer, before any instance exists or the native method can be
    // called.
    I6573.classesInit0(128);
  }

  public CityDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public native List<City> getAllCities();
}
