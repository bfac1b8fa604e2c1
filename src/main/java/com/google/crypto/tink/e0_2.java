/*
 * Turns an AES-CMAC PRF key into a primitive by passing it to ConfigurationV0.f and returning that
 * result.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.prf.AesCmacPrfKey;

public final class e0_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public e0_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) {
        // Other key types fail this cast with ClassCastException.
        return ConfigurationV0.f((AesCmacPrfKey) key);
    }

    public e0_2(int i) {}
}
