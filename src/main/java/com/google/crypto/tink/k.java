/*
 * Turns an RSA-SSA-PKCS1 public key into a primitive by passing it to ConfigurationFips140v2.a and
 * returning that result.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;

public final class k implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public k() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) {
        // Other key types fail the cast with ClassCastException.
        return ConfigurationFips140v2.a((RsaSsaPkcs1PublicKey) key);
    }

    public k(int i) {}
}
