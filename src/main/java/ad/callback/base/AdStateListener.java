package ad.callback.base;

/** The handler of interstitial ads that an ad agent hands its requests to. */
public abstract class AdStateListener {
}
