/*
 * Function that casts its argument to ClosingFuture and passes it to ClosingFuture.Combiner.a;
 * other argument types throw ClassCastException.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

public final class r_2 implements Function {
    public r_2() {}

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return ClosingFuture.Combiner.a((ClosingFuture) obj);
    }

    public r_2(int i) {}
}
