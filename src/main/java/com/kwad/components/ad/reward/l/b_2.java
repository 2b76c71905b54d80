/*
 * Base for a single reward step: it holds two display strings and a completed flag, and notifies
 * its Observable observers with the new flag value whenever the flag actually changes. parseJson
 * and toJson handle only the flag, so the strings are never persisted.
 */
package com.kwad.components.ad.reward.l;

import androidx.annotation.Nullable;

import app.protect.text.codec.runtime.StringCipher;
import com.kwad.sdk.utils.z;

import java.util.Observable;

import org.json.JSONObject;

public abstract class b_2 extends Observable implements c, com.kwad.sdk.core.b_2 {

  public String yH;
  public String yI;

  private boolean completed = false;

  private boolean jV() {
    return completed;
  }

  private void notifyCompletedChanged() {
    // setChanged must come first; otherwise notifyObservers does nothing.
    setChanged();
    notifyObservers(completed);
  }

  @Override
  public boolean isCompleted() {
    return jV();
  }

  /**
   * Does nothing when the step is already completed, so observers hear only real transitions. jS
   * mirrors this for clearing the flag.
   */
  public final void jR() {
    if (!completed) {
      completed = true;
      notifyCompletedChanged();
    }
  }

  public final void jS() {
    if (completed) {
      completed = false;
      notifyCompletedChanged();
    }
  }

  @Override
  public final String jT() {
    return yH;
  }

  @Override
  public final String jU() {
    return yI;
  }

  @Override
  public void parseJson(@Nullable final JSONObject json) {
    try {
      completed =
          json.optBoolean(StringCipher.decrypt(new byte[]{}, 107));
    } catch (Throwable ignored) {
    }
  }

  @Override
  public JSONObject toJson() {
    final JSONObject result = new JSONObject();
    z.putValue(result,
        StringCipher.decrypt(new byte[]{}, 79), completed);
    return result;
  }
}
