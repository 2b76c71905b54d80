package ads.banner.manager;

/** The splash parameters a failed request reports with its load error. */
public class CoolSplashParam {
}
