/*
 * LiveData observer bound to one SpeechViewModel, given at construction and never replaced;
 * onChanged receives each emitted value.
 */
package app.tts.observer;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

public final class ViewModelObserver implements Observer {

    public final SpeechViewModel viewModel;

    static {
        I6573.classes2Init0(226);
    }

    public ViewModelObserver(SpeechViewModel viewModel) {
        this.viewModel = viewModel;

    }

    @Override
    public final native void onChanged(Object obj);
}
