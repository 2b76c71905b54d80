/*
 * UiState that carries one message string, set at construction and read back through the native
 * getMessage.
 */
package app.base.ui;

import android.support.util.I6573;

public final class EventMessage extends UiState {
  private final String message;

  static {
    I6573.classes3Init0(817);
  }

  public final native String getMessage();

  public EventMessage(String message) {
    super(null);
    this.message = message;
  }
}
