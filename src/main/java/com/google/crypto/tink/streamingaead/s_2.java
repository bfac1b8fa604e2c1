/*
 * Supplies the value of PredefinedStreamingAeadParameters.f() on each get call; the int
 * constructor ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class s_2 implements TinkBugException.ThrowingSupplier {
  public s_2() {}

  @Override
  public final Object get() {
    return PredefinedStreamingAeadParameters.f();
  }

  public s_2(int i) {}
}
