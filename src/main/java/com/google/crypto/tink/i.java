/*
 * Builds an ECDSA signature verifier from a public key by delegating to EcdsaVerifyJce.create.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.subtle.EcdsaVerifyJce;

import java.security.GeneralSecurityException;

public final class i implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public i() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // A non-ECDSA key fails this cast with ClassCastException; GeneralSecurityException from
        // create propagates unchanged to the caller.
        return EcdsaVerifyJce.create((EcdsaPublicKey) key);
    }

    public i(int i1) {}
}
