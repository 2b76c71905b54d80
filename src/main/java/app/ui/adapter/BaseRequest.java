package app.ui.adapter;

/** What the header observers of this package are bound to. */
public class BaseRequest {
}
