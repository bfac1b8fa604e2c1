/*
 * Turns an XChaCha20-Poly1305 key into a primitive by passing it to ConfigurationV0.d and
 * returning that result.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class x_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public x_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) {
        // Other key types fail the cast with ClassCastException.
        return ConfigurationV0.d((XChaCha20Poly1305Key) key);
    }

    public x_2(int i) {}
}
