/*
 * Adapts AesGcmHkdfStreamingKeyManager.e to the key-creation registry's KeyCreator interface by
 * casting the parameters to AesGcmHkdfStreamingParameters, so any other parameter type throws
 * ClassCastException.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.MutableKeyCreationRegistry;

public final class h_2 implements MutableKeyCreationRegistry.KeyCreator {
  public h_2() {}

  @Override
  public final Key createKey(Parameters parameters, Integer num) {
    return AesGcmHkdfStreamingKeyManager.e((AesGcmHkdfStreamingParameters) parameters, num);
  }

  public h_2(int i) {}
}
