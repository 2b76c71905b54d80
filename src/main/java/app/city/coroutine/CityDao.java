/*
 * Room DAO whose one query returns every row of the city_all table as City objects.
 */
package app.city.coroutine;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.city.entity.City;

@Dao
public interface CityDao {

    @Query("SELECT * FROM city_all")
    List<City> getAllCities();

}
