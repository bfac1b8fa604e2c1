/*
 * Supplier that builds a fresh Striped.PaddedLock on every get call; nothing is cached or shared.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class b0_2 implements Supplier {
    public b0_2() {}

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new Striped.PaddedLock();
    }

    public b0_2(int i) {}
}
