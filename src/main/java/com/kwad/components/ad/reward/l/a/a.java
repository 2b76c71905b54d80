/*
 * Tracks a reward task made of two steps, a play step and an open step whose texts embed an int
 * read from e.EI(). Callers mark a step done with jZ or markOpenNsCompleted. Each of these then
 * calls syncCompletion, which depends on the open step alone, so finishing only the play step does
 * not make the whole task complete. jQ counts the steps still open, and parseJson and toJson store
 * each step as a nested object under its own key.
 */
package com.kwad.components.ad.reward.l.a;

import androidx.annotation.Nullable;

import app.protect.text.codec.runtime.StringCipher;
import com.guard.strings.runtime.StringDecoder;
import com.kwad.components.ad.reward.l.b_2;
import com.kwad.components.ad.reward.l.c;
import com.kwad.sdk.core.config.e;
import com.kwad.sdk.utils.z;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class a extends com.kwad.components.ad.reward.l.a_2 {
  private b playTask = new b();
  private final a_2 openNsTask = new a_2(e.EI());

  /**
   * Only openNsTask decides whether jR or jS is called, matching isCompleted; playTask's state
   * plays no part.
   */
  private void syncCompletion() {
    if (openNsTask.isCompleted()) {
      jR();
    } else {
      jS();
    }
  }

  @Override
  public final boolean isCompleted() {
    return openNsTask.isCompleted();
  }

  @Override
  public final List<c> jP() {
    final List<c> tasks = new ArrayList<>();
    tasks.add(playTask);
    tasks.add(openNsTask);
    return tasks;
  }

  /**
   * Walks a fresh list from jP, so the result is 0, 1 or 2. For example, play done with open not
   * done gives 1.
   */
  @Override
  public final int jQ() {
    int taskLeftCount = 0;
    final List<c> tasks = jP();
    for (final c task : tasks) {
      if (!task.isCompleted()) {
        taskLeftCount++;
      }
    }
    return taskLeftCount;
  }

  public final void jZ() {
    com.kwad.sdk.core.d.c.d(StringDecoder.decode(new byte[]{}, 197),
        StringDecoder.decode(new byte[]{}, 111));
    playTask.jR();
    syncCompletion();
  }

  public final boolean ka() {
    return playTask.isCompleted();
  }

  public final void markOpenNsCompleted() {
    com.kwad.sdk.core.d.c.d(StringDecoder.decode(new byte[]{}, 134),
        StringCipher.decrypt(new byte[]{}, 29));
    openNsTask.jR();
    syncCompletion();
  }

  /**
   * A null json throws on optJSONObject and is caught, so both steps stay unchanged. A missing key
   * passes null to the step, whose own parseJson also leaves it unchanged.
   */
  @Override
  public final void parseJson(@Nullable final JSONObject json) {
    try {
      final JSONObject playTaskJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, 23));
      playTask.parseJson(playTaskJson);
      final JSONObject openNsTaskJson =
          json.optJSONObject(StringCipher.decrypt(new byte[]{}, 142));
      openNsTask.parseJson(openNsTaskJson);
    } catch (Throwable ignored) {
    }
  }

  @Override
  public final JSONObject toJson() {
    final JSONObject result = new JSONObject();
    z.a(result, StringDecoder.decode(new byte[]{}, 49), playTask);
    z.a(result, StringDecoder.decode(new byte[]{}, 164), openNsTask);
    return result;
  }

  public static final class b extends b_2 {
    public b() {
      this.yH = StringCipher.decrypt(new byte[]{}, 35);
      this.yI = StringCipher.decrypt(new byte[]{}, 30);
    }
  }

  public static final class a_2 extends b_2 {
    /**
     * interactiveTime is turned into a string and inserted into both format patterns.
     */
    public a_2(final int interactiveTime) {
      this.yH = String.format(
          StringCipher.decrypt(new byte[]{}, 71),
          "" + interactiveTime);
      this.yI = String.format(
          StringCipher.decrypt(new byte[]{}, 168),
          "" + interactiveTime);
    }
  }
}
