/*
 * Callback contract with two hooks: implementers receive onStart and then onFinish.
 */
package app.binding2;

public interface AdRequest {

    void onStart();

    void onFinish();
}
