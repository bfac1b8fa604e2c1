/*
 * Function that casts its argument to List and returns FuturesGetChecked.a of it; a non-List
 * argument throws ClassCastException.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.util.List;

public final class v_2 implements Function {
    public v_2() {}

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return FuturesGetChecked.a((List) obj);
    }

    public v_2(int i) {}
}
