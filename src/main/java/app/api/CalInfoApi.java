package app.api;

import kotlin.coroutines.Continuation;

import almanac.model.AlmanacEntry;
import net.http.Endpoint;
import net.http.Query;

public interface CalInfoApi {

    /**
     * Fetches the calendar info for the given date.
     */
    @Endpoint("calInfo/v1")
    Object fetchCalInfo(@Query("date") String date, Continuation<? super ApiResponse<AlmanacEntry>> continuation);
}
