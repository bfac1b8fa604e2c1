/*
 * Supplier that builds a new Striped.WeakSafeReadWriteLock on every get call, never reusing one.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class a0_2 implements Supplier {
    public a0_2() {}

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new Striped.WeakSafeReadWriteLock();
    }

    public a0_2(int i) {}
}
