/*
 * Adapts AesCtrHmacStreamingKeyManager.e to the key-creation registry's KeyCreator interface by
 * casting the parameters to AesCtrHmacStreamingParameters, so any other parameter type throws
 * ClassCastException.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.MutableKeyCreationRegistry;

public final class e_2 implements MutableKeyCreationRegistry.KeyCreator {
  public e_2() {}

  @Override
  public final Key createKey(Parameters parameters, Integer num) {
    return AesCtrHmacStreamingKeyManager.e((AesCtrHmacStreamingParameters) parameters, num);
  }

  public e_2(int i) {}
}
