/*
 * Reports only whether an agent operation succeeded or failed, with no result or error detail
 * passed.
 */
package ads.banner.manager;

public interface AgentCallback {
    void onSuccess();

    void onFailure();
}
