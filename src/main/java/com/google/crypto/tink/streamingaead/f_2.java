/*
 * Supplies the value of AesGcmHkdfStreamingKeyManager.a() on each get call; the int constructor
 * ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.internal.TinkBugException;

public final class f_2 implements TinkBugException.ThrowingSupplier {
  public f_2() {}

  @Override
  public final Object get() {
    return AesGcmHkdfStreamingKeyManager.a();
  }

  public f_2(int i) {}
}
