/*
 * Builds an RSA-SSA-PSS signer from a private key by delegating to RsaSsaPssSignJce.create.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.subtle.RsaSsaPssSignJce;

import java.security.GeneralSecurityException;

public final class q_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public q_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Any other key type fails this cast with ClassCastException, and a
        // GeneralSecurityException from create reaches the caller unchanged.
        return RsaSsaPssSignJce.create((RsaSsaPssPrivateKey) key);
    }

    public q_2(int i) {}
}
