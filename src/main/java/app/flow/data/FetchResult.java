package app.flow.data;

/** An item that the weather repository is asked to fetch. */
public class FetchResult {
}
