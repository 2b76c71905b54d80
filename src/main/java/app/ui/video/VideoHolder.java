package app.ui.video;

/** A video page built from its parameters, before it becomes a fragment. */
public class VideoHolder {
}
