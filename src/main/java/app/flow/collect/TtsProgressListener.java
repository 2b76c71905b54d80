/*
 * Utterance progress callback for one SpeechEngine, set at construction; the speech engine reports
 * start, completion and failure of each utterance, identified by its id string.
 */
package app.flow.collect;

import android.speech.tts.UtteranceProgressListener;
import android.support.util.I6573;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final SpeechEngine viewModel;

    static {
        I6573.classes2Init0(250);
    }

    public TtsProgressListener(SpeechEngine viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public native void onStart(String s);

    @Override
    public native void onDone(String s);

    @Override
    public native void onError(String s);

    /**
     * Overload that also passes an error code, overridden alongside the one-argument form.
     */
    @Override
    public native void onError(String s, int i);
}
