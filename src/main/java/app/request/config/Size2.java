package app.request.config;

/**
 * The mode a request starts in (RequestOptions.withMode, RequestState.startState); only named as a type.
 */
public class Size2 {
}
