/*
 * Contract for a playable video item: getters for title, cover URL, URL and type, a prepare step,
 * two key accessors, and two playback entry points.
 */
package app.ads.lazy.host;

public interface VideoSource {
    void startPlayback(String playerType, String url, ActivityProvider actProvider, Options opts, Payload payload);
    /**
     * The argument order differs from startPlayback: url comes before playerType here, so swapping
     * the two strings silently mismatches them.
     */
    void loadVideo(String url, String playerType, ActivityProvider actProvider, int utilization, Payload payload);

    String getTitle();
    String getCoverUrl();
    String getUrl();
    String getVideoType();

    void prepare();
    String primaryKey();
    String secondaryKey();
}
