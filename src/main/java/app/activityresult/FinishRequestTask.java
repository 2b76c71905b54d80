/*
 * A runnable that, when run, finishes the stored click config's request through RequestManager,
 * passing a decoded string.
 */
package app.activityresult;

import app.support.strings.codec.TextDecoder;

public final class FinishRequestTask implements Runnable {
  public final ClickConfig config;

  @Override
  public final void run() {
    ClickConfig clickConfig = config;
    RequestManager.finishRequest(clickConfig, TextDecoder.decode(new byte[]{}, 179));
  }

  public FinishRequestTask(ClickConfig config) {
    this.config = config;
  }
}
