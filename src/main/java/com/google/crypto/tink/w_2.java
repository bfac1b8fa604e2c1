/*
 * Turns an AES-SIV key into a primitive by passing it to ConfigurationV0.c and returning that
 * result.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;

public final class w_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public w_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) {
        // Other key types fail this cast with ClassCastException.
        return ConfigurationV0.c((AesSivKey) key);
    }

    public w_2(int i) {}
}
