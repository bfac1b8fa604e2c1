/*
 * Builds an Ed25519 signer from a private key by delegating to Ed25519Sign.create.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.subtle.Ed25519Sign;

import java.security.GeneralSecurityException;

public final class m implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public m() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // A non-Ed25519 key fails this cast with ClassCastException; GeneralSecurityException from
        // create propagates unchanged to the caller.
        return Ed25519Sign.create((Ed25519PrivateKey) key);
    }

    public m(int i) {}
}
