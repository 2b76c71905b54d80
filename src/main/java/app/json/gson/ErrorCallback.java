/*
 * Callback contract receiving a JSON string and the exception raised for it.
 */
package app.json.gson;

public interface ErrorCallback {

    void e(String json, Exception e);

}
