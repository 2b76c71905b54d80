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
import app.main.feature.core.ui.model.response.report.ForecastSummary;
import app.flow.collect.SpeechEngine;
import app.main.feature.core.ui.speech.WeatherState;

public final class SpeechViewModel extends BaseViewModel {
    public SpeechEngine engine;
    public final MutableLiveData<CityLocation> entries;
    public final MutableLiveData<MinutelyResult> progress;
    public final MutableLiveData<ForecastSummary> state;
    public final MutableLiveData<HourlyKeypoint> error;
    public final MutableLiveData<RealtimeResult> result;
    public AtomicBoolean observing;

    static {
        I6573.classes2Init0(190);
    }

    public SpeechViewModel() {
        WeatherState instance = WeatherState.INSTANCE;

        this.entries = WeatherState.entries;
        MutableLiveData<Boolean> loading = WeatherState.loading;
        this.progress = WeatherState.progress;
        this.state = WeatherState.state;
        this.error = WeatherState.error;
        this.result = WeatherState.result;
        this.observing = new AtomicBoolean(false);

    }

    public final native void observe(LifecycleOwner owner);

}
