/*
 * Turns an AES-CMAC key into a primitive by passing it to ConfigurationV0.a and returning that
 * result.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;

public final class s_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public s_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) {
        // Other key types fail this cast with ClassCastException.
        return ConfigurationV0.a((AesCmacKey) key);
    }

    public s_2(int i) {}
}
