/*
 * Function that casts its argument to a reflective Constructor and returns FuturesGetChecked.c of
 * it; anything else throws ClassCastException.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;

public final class x_2 implements Function {
    public x_2() {}

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return FuturesGetChecked.c((Constructor) obj);
    }

    public x_2(int i) {}
}
