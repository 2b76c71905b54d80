package app.analytics2;

/** The response half of a pair that {@link ActivityBridge.PairCallback} is told of. */
public class AdResponse {
}
