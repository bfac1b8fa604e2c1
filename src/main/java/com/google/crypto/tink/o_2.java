/*
 * Builds an RSA-SSA-PKCS1 signer from a private key by delegating to RsaSsaPkcs1SignJce.create.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.subtle.RsaSsaPkcs1SignJce;

import java.security.GeneralSecurityException;

public final class o_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public o_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Any other key type fails this cast with ClassCastException, and a
        // GeneralSecurityException from create reaches the caller unchanged.
        return RsaSsaPkcs1SignJce.create((RsaSsaPkcs1PrivateKey) key);
    }

    public o_2(int i) {}
}
