/*
 * Supplies the value of AesGcmHkdfStreamingKeyManager.d() on each get call; the int constructor
 * ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class k implements TinkBugException.ThrowingSupplier {
  public k() {}

  @Override
  public final Object get() {
    return AesGcmHkdfStreamingKeyManager.d();
  }

  public k(int i) {}
}
