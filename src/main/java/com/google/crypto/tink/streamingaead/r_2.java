/*
 * Supplies the value of PredefinedStreamingAeadParameters.b() on each get call; the int
 * constructor ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class r_2 implements TinkBugException.ThrowingSupplier {
  public r_2() {}

  @Override
  public final Object get() {
    return PredefinedStreamingAeadParameters.b();
  }

  public r_2(int i) {}
}
