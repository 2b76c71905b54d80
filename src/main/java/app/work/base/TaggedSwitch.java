/*
 * Contract for a tagged, toggleable switch whose enabled check suspends through a Kotlin
 * Continuation and whose delay varies with a count.
 */
package app.work.base;

import kotlin.coroutines.Continuation;

public interface TaggedSwitch {

    Object checkEnabled(Continuation<? super Boolean> continuation);

    String getTag();

    boolean getImei();

    long getDelayMillis(int count);

    void setEnabled(boolean enabled);

    int encodeFlag(boolean flag);
}
