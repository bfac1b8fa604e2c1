/*
 * Supplies the value of AesGcmHkdfStreamingKeyManager.c() on each get call; the int constructor
 * ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class g_2 implements TinkBugException.ThrowingSupplier {
  public g_2() {}

  @Override
  public final Object get() {
    return AesGcmHkdfStreamingKeyManager.c();
  }

  public g_2(int i) {}
}
