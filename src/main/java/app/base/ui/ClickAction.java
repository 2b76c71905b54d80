/*
 * Callback interface with a single no-argument onClick method.
 */
package app.base.ui;

public abstract interface ClickAction {
  public abstract void onClick();
}
