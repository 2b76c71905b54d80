/*
 * Registers an implementation of BaseFeature through the DRouter Service annotation with cache
 * setting 2, and declares only a no-argument constructor.
 */
package livedata.service;

import androidx.lifecycle.MutableLiveData;

import com.didi.drouter.annotation.Service;

import app.feature.base.BaseFeature;

@Service(cache = 2, function = {BaseFeature.class})
public final class LiveDataService implements BaseFeature {

    public LiveDataService() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

}
