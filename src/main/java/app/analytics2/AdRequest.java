package app.analytics2;

/** The request half of a pair that {@link ActivityBridge.PairCallback} is told of. */
public class AdRequest {
}
