package app.ui;

/** What a video controller is created for. */
public class VideoParams {
}
