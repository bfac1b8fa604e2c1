/*
 * Supplies the value of PredefinedStreamingAeadParameters.c() on each get call; the int
 * constructor ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class p_2 implements TinkBugException.ThrowingSupplier {
  public p_2() {}

  @Override
  public final Object get() {
    return PredefinedStreamingAeadParameters.c();
  }

  public p_2(int i) {}
}
