/*
 * Supplies the value of PredefinedStreamingAeadParameters.h() on each get call; the int
 * constructor ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class n_2 implements TinkBugException.ThrowingSupplier {
  public n_2() {}

  @Override
  public final Object get() {
    return PredefinedStreamingAeadParameters.h();
  }

  public n_2(int i) {}
}
