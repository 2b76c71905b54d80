/*
 * Text-to-speech init callback that keeps the SpeechEngine it was built with; onInit receives the
 * engine's status code when initialization completes.
 */
package app.flow.collect;

import android.speech.tts.TextToSpeech;
import android.support.util.I6573;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final SpeechEngine viewModel;

    static {
        I6573.classes2Init0(304);
    }

    public TtsInitListener(SpeechEngine viewModel) {
        this.viewModel = viewModel;

    }

    @Override
    public final native void onInit(int status);
}
