/*
 * Supplies the value of PredefinedStreamingAeadParameters.g() on each get call; the int
 * constructor ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class o_2 implements TinkBugException.ThrowingSupplier {
  public o_2() {}

  @Override
  public final Object get() {
    return PredefinedStreamingAeadParameters.g();
  }

  public o_2(int i) {}
}
