package app.ui.video;

/** The parameters a video page is built from. */
public class ParamHolder {
}
