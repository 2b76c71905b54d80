package app.main.screen.listener;

/**
 * Callback receiving a boolean outcome together with a message.
 */
public interface ResultCallback
{
    void onResult(boolean success, String errorMessage);
}
