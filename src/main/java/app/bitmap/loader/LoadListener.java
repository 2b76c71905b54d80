package app.bitmap.loader;

/** {@link ImageLoader.LoadListener} under the name the ad views import. */
public interface LoadListener extends ImageLoader.LoadListener {
}
