package app.screen.base;

/**
 * Handles actions on behalf of a {@link Module}.
 */
public interface ActionHandler
{
    /**
     * @param owningModule the module the action belongs to
     * @param action the action, can be any object
     */
    void handle(Module owningModule, Object action);
}
