/*
 * Supplies the value of PredefinedStreamingAeadParameters.a() on each get call; the int
 * constructor ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class q_2 implements TinkBugException.ThrowingSupplier {
  public q_2() {}

  @Override
  public final Object get() {
    return PredefinedStreamingAeadParameters.a();
  }

  public q_2(int i) {}
}
