package app.flow.collect;

/**
 * The text-to-speech engine that the speech view model drives and its TTS listeners report to;
 * only named as a type.
 */
public interface SpeechEngine {
}
