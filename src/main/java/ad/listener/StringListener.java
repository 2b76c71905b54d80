/*
 * Callback interface that hands a single String result to onResult.
 */
package ad.listener;

public interface StringListener {
    void onResult(String content);
}
