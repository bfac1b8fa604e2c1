/*
 * Builds an RSA-SSA-PSS signature verifier from a public key by delegating to
 * RsaSsaPssVerifyJce.create.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;

import java.security.GeneralSecurityException;

public final class r_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public r_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Any other key type fails this cast with ClassCastException, and a
        // GeneralSecurityException from create reaches the caller unchanged.
        return RsaSsaPssVerifyJce.create((RsaSsaPssPublicKey) key);
    }

    public r_2(int i) {}
}
