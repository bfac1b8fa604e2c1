/*
 * Turns an RSA-SSA-PSS private key into a primitive by passing it to ConfigurationFips140v2.d and
 * returning that result.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;

public final class b_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public b_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) {
        // A key of another type fails the cast with ClassCastException.
        return ConfigurationFips140v2.d((RsaSsaPssPrivateKey) key);
    }

    public b_2(int i) {}
}
