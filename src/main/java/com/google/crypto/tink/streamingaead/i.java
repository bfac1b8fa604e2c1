/*
 * Adapts the creation of AES-GCM-HKDF streaming keys from randomness to the derivation registry's
 * InsecureKeyCreator interface. The parameters are cast to AesGcmHkdfStreamingParameters, so any
 * other type throws ClassCastException before the manager is called. The stream, the integer and
 * the access token pass through unchanged. The int constructor ignores its argument.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class i implements MutableKeyDerivationRegistry.InsecureKeyCreator {
  public i() {}

  @Override
  public final Key createKeyFromRandomness(
      Parameters parameters, InputStream inputStream, Integer num, SecretKeyAccess secretKeyAccess)
      throws GeneralSecurityException {
    return AesGcmHkdfStreamingKeyManager.createAesGcmHkdfStreamingKeyFromRandomness(
        (AesGcmHkdfStreamingParameters) parameters, inputStream, num, secretKeyAccess);
  }

  public i(int i1) {}
}
