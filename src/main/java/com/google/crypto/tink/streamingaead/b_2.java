/*
 * Supplies the value of AesCtrHmacStreamingKeyManager.a() on each get call; the int constructor
 * ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class b_2 implements TinkBugException.ThrowingSupplier {
  public b_2() {}

  @Override
  public final Object get() {
    return AesCtrHmacStreamingKeyManager.a();
  }

  public b_2(int i) {}
}
