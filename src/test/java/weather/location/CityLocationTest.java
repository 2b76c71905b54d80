/*
 * Checks CityLocation's equality: places built from the same four names and coordinates are equal
 * and have equal hashes, while a longitude off by 0.01, or an instance from the no-argument
 * constructor, differs.
 */
package weather.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CityLocationTest {
    @Test
    public void placesAreEqualOnlyWithTheSameNamesAndCoordinates() {
        CityLocation here = new CityLocation("West Lake", "Zhejiang", "Hangzhou", "Xihu", 30.25, 120.15);
        assertEquals(here, new CityLocation("West Lake", "Zhejiang", "Hangzhou", "Xihu", 30.25, 120.15));
        assertEquals(here.hashCode(), new CityLocation("West Lake", "Zhejiang", "Hangzhou", "Xihu", 30.25, 120.15).hashCode());
        assertNotEquals(here, new CityLocation("West Lake", "Zhejiang", "Hangzhou", "Xihu", 30.25, 120.16));
        assertNotEquals(here, new CityLocation());
    }
}
