/*
 * Supplies the value of PredefinedStreamingAeadParameters.e() on each get call; the int
 * constructor ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class m implements TinkBugException.ThrowingSupplier {
  public m() {}

  @Override
  public final Object get() {
    return PredefinedStreamingAeadParameters.e();
  }

  public m(int i) {}
}
