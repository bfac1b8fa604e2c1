/*
 * Supplier whose get call just returns the result of Striped.b(), keeping no state itself.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class e0_2 implements Supplier {
    public e0_2() {}

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return Striped.b();
    }

    public e0_2(int i) {}
}
