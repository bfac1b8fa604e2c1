/*
 * Turns a ChaCha20-Poly1305 key into a primitive by passing it to ConfigurationV0.e and returning
 * that result.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class v_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public v_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) {
        // Other key types fail the cast with ClassCastException.
        return ConfigurationV0.e((ChaCha20Poly1305Key) key);
    }

    public v_2(int i) {}
}
