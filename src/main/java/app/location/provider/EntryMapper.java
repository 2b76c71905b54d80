/*
 * Static converters from response objects to model lists: toWeatherData maps an AdOwner into
 * WeatherData entries and toDatedItems maps a DailyForecast into DatedItem entries.
 */
package app.location.provider;

import android.support.util.I6573;

import weather.model.DatedItem;
import weather.model.WeatherData;
import app.weather.response.daily.DailyForecast;
import app.main.feature.core.ui.model.response.report.AdOwner;
import app.util.text.codec.bytes.ByteStringDecoder;

import java.text.SimpleDateFormat;
import java.util.List;

public final class EntryMapper {
    /**
     * Constant null, never an instance.
     */
    public static final EntryMapper EMPTY = null;

    public static final native List<WeatherData> toWeatherData(AdOwner aqi);

    public static final native List<DatedItem> toDatedItems(DailyForecast weather);

    static {
        I6573.classes2Init0(225);
        // The formats are built and discarded; nothing keeps them.
        new SimpleDateFormat(ByteStringDecoder.decode(new byte[]{}, 106));
        // Even when unkept, each constructor checks its pattern, and an invalid one throws
        // IllegalArgumentException, which fails loading of the whole class.
        new SimpleDateFormat(ByteStringDecoder.decode(new byte[]{}, 95));
    }
}
