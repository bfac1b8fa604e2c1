/*
 * Builds a hybrid encryption primitive from an ECIES public key by delegating to
 * EciesAeadHkdfHybridEncrypt.create.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridEncrypt;

import java.security.GeneralSecurityException;

public final class a0_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public a0_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Any other key type fails this cast with ClassCastException, and a
        // GeneralSecurityException from create reaches the caller unchanged.
        return EciesAeadHkdfHybridEncrypt.create((EciesPublicKey) key);
    }

    public a0_2(int i) {}
}
