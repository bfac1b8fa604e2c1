/*
 * Supplies the value of AesGcmHkdfStreamingKeyManager.b() on each get call; the int constructor
 * ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class j_2 implements TinkBugException.ThrowingSupplier {
  public j_2() {}

  @Override
  public final Object get() {
    return AesGcmHkdfStreamingKeyManager.b();
  }

  public j_2(int i) {}
}
