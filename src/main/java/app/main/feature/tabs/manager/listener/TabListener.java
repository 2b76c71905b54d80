/*
 * Callback contract: a boolean toggle event and an integer position change.
 */
package app.main.feature.tabs.manager.listener;

public interface TabListener {
  void onToggle(boolean isSdkConnected);

  void onPositionChanged(int position);
}
