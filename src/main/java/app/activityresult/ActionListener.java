/*
 * The default chain runs oO0Ooo, then bind, then onEvent, then accept, whose default body is
 * empty. An implementer who overrides none of them ignores the event, and overriding one link
 * replaces every link after it.
 */
package app.activityresult;

/**
 * Told of a finished activity-result request. The implementers write their one method under
 * different names; each name hands on to the next, so a call to {@link #oO0Ooo} reaches whichever
 * of them the implementer wrote.
 */
public interface ActionListener {
    default void oO0Ooo(RequestBuilder builder) {
        bind(builder);
    }

    default void bind(RequestBuilder builder) {
        onEvent(builder);
    }

    default void onEvent(RequestBuilder builder) {
        accept(builder);
    }

    default void accept(RequestBuilder builder) {
    }
}
