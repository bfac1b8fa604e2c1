/*
 * Builds a chunked HMAC primitive by wrapping the given HMAC key in a new ChunkedHmacImpl on each
 * call.
 */
package com.google.crypto.tink;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;

import java.security.GeneralSecurityException;

public final class d_2 implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public d_2() {}

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Non-HmacKey input throws ClassCastException; construction failures surface as
        // GeneralSecurityException.
        return new ChunkedHmacImpl((HmacKey) key);
    }

    public d_2(int i) {}
}
