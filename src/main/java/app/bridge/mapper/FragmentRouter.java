package app.bridge.mapper;

/** What routes to the fragment paired with its parameters. */
public class FragmentRouter {
}
