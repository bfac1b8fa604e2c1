/*
 * Builds a hybrid decryption primitive from an ECIES private key by delegating to
 * EciesAeadHkdfHybridDecrypt.create.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridDecrypt;

import java.security.GeneralSecurityException;

public final class b0_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public b0_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Any other key type fails this cast with ClassCastException, and a
        // GeneralSecurityException from create reaches the caller unchanged.
        return EciesAeadHkdfHybridDecrypt.create((EciesPrivateKey) key);
    }

    public b0_2(int i) {}
}
