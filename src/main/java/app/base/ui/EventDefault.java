/*
 * Stateless UiState singleton; the private constructor makes INSTANCE the only instance.
 */
package app.base.ui;

public final class EventDefault extends UiState {
  public static final EventDefault INSTANCE = new EventDefault();

  private EventDefault() {
    super(null);
  }
}
