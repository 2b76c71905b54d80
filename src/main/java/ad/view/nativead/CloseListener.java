/*
 * Callback with the single method onClose, so a lambda can implement it.
 */
package ad.view.nativead;

public interface CloseListener {
    void onClose();
}
