package com.kwad.components.ad.reward.l;

import androidx.annotation.Nullable;

import app.protect.text.codec.runtime.StringCipher;
import com.kwad.sdk.utils.z;

import java.util.Observable;

import org.json.JSONObject;

public abstract class b_2 extends Observable implements c, com.kwad.sdk.core.b_2 {

  public String yH;
  public String yI;

  private boolean yG = false;

  private boolean jV() {
    return yG;
  }

  private void jW() {
    setChanged();
    notifyObservers(yG);
  }

  @Override
  public boolean isCompleted() {
    return jV();
  }

  public final void jR() {
    if (!yG) {
      yG = true;
      jW();
    }
  }

  public final void jS() {
    if (yG) {
      yG = false;
      jW();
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
      yG =
          json.optBoolean(StringCipher.decrypt(new byte[]{}, 107));
    } catch (Throwable ignored) {
    }
  }

  @Override
  public JSONObject toJson() {
    final JSONObject result = new JSONObject();
    z.putValue(result,
        StringCipher.decrypt(new byte[]{}, 79), yG);
    return result;
  }
}
