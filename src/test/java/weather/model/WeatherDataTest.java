/*
 * Parses a WeatherData from JSON with Gson, which names fields through JsonField.NAMER, and checks
 * that windLv, rainValue and uvIndex reach their getters. It then checks that equality and hash
 * ignore those three parsed values, while a different date breaks equality.
 */
package weather.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.Date;

import json.annotation.JsonField;

public class WeatherDataTest {
    @Test
    public void dayIsReadUnderItsJsonNamesAndKnownByItsKeyAlone() {
        WeatherData day = new GsonBuilder().setFieldNamingStrategy(JsonField.NAMER).create()
                .fromJson("{\"name\":\"Hangzhou\",\"id\":1,\"code\":7,\"label\":\"Fri\","
                        + "\"windLv\":3,\"rainValue\":1.5,\"uvIndex\":\"5\"}", WeatherData.class);
        assertEquals(3, day.getWindLevel());
        assertEquals(1.5, day.getRainValue(), 0);
        assertEquals("5", day.getUvIndex());

        WeatherData same = new WeatherData(day.getDate(), "Hangzhou", 1, 7, "Fri");
        assertEquals(day, same);
        assertEquals(day.hashCode(), same.hashCode());
        assertNotEquals(day, new WeatherData(new Date(0), "Hangzhou", 1, 7, "Fri"));
    }
}
