package app.base.ui;

public final class EventNone extends UiState {
  /**
   * Shared single instance; the private constructor prevents any others.
   */
  public static final EventNone INSTANCE = new EventNone();

  private EventNone() {
    super(null);
  }
}
