/*
 * Supplies the value of AesCtrHmacStreamingKeyManager.b() on each get call; the int constructor
 * ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class d_2 implements TinkBugException.ThrowingSupplier {
  public d_2() {}

  @Override
  public final Object get() {
    return AesCtrHmacStreamingKeyManager.b();
  }

  public d_2(int i) {}
}
