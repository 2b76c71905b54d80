package app.feature.page.state;

/**
 * The state a page reports of itself; only named as a type.
 */
public class PageState {
}
