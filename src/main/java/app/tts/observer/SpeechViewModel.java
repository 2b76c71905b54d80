/*
 * View model that takes the shared LiveData streams held by WeatherState and offers
 * observe(LifecycleOwner) for attaching to a lifecycle. The constructor only copies references
 * from WeatherState.INSTANCE, so every instance shares the same streams rather than owning its
 * own. The engine field starts unset and observing starts false.
 */
package app.tts.observer;

import android.support.util.I6573;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.viewmodel.BaseViewModel;
import weather.location.CityLocation;
import app.weather.response.daily.HourlyKeypoint;
import app.weather.response.minutely.MinutelyResult;
import api.response.weather.RealtimeResult;
import app.weather.model.DailyForecast;
import app.flow.collect.SpeechEngine;
import app.flow.collect.WeatherState;

public final class SpeechViewModel extends BaseViewModel {
    /**
     * The constructor does not set engine, so it stays null until assigned.
     */
    public SpeechEngine engine;
    /**
     * Field names differ from contents: entries carries the location, progress the minutely
     * result, state the daily forecast, error the hourly keypoint and result the realtime result.
     */
    public final MutableLiveData<CityLocation> entries;
    public final MutableLiveData<MinutelyResult> progress;
    public final MutableLiveData<DailyForecast> state;
    public final MutableLiveData<HourlyKeypoint> error;
    public final MutableLiveData<RealtimeResult> result;
    public AtomicBoolean observing;

    static {
        I6573.classes2Init0(190);
    }

    public SpeechViewModel() {
        WeatherState instance = WeatherState.INSTANCE;

        this.entries = instance.getLocationLive();
        MutableLiveData<Boolean> loading = instance.getLoadingLive();
        this.progress = instance.getMinutelyLive();
        this.state = instance.getDailyLive();
        this.error = instance.getHourlyLive();
        this.result = instance.getRealtimeLive();
        // Each instance gets its own flag, false at first.
        this.observing = new AtomicBoolean(false);

    }

    public final native void observe(LifecycleOwner owner);

}
