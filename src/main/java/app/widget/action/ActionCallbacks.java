package app.widget.action;

/** The callbacks of the app's widgets' actions. */
public final class ActionCallbacks {
    private ActionCallbacks() {
    }

    /** An action that a toolbar tab runs when clicked. */
    public interface ToolbarAction {
    }
}
