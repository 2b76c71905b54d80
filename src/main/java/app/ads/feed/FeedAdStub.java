/*
 * Declares an empty class with no fields or methods.
 */
package app.ads.feed;

public class FeedAdStub {
}
