/*
 * Supplies the value of PredefinedStreamingAeadParameters.d() on each get call; the int
 * constructor ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class l_2 implements TinkBugException.ThrowingSupplier {
  public l_2() {}

  @Override
  public final Object get() {
    return PredefinedStreamingAeadParameters.d();
  }

  public l_2(int i) {}
}
