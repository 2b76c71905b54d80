/*
 * Keeps only the last loader passed to loadAd; a later call replaces it, and no loading happens
 * here.
 */
package ad.nativead;

/** The holder of the "you may like" native ads a view shows. */
public class LikeAdLoader {
    /** The loader of the view's ads, handed over by IconAd once its load has started. */
    public NativeAdLoader loader;

    public void loadAd(NativeAdLoader loader) {
        this.loader = loader;
    }
}
