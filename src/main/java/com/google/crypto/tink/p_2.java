/*
 * Builds an RSA-SSA-PKCS1 signature verifier from a public key by delegating to
 * RsaSsaPkcs1VerifyJce.create.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;

import java.security.GeneralSecurityException;

public final class p_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public p_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Any other key type fails this cast with ClassCastException, and a
        // GeneralSecurityException from create reaches the caller unchanged.
        return RsaSsaPkcs1VerifyJce.create((RsaSsaPkcs1PublicKey) key);
    }

    public p_2(int i) {}
}
