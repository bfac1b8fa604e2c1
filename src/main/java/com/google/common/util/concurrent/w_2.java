/*
 * Function that casts its argument to List and returns FuturesGetChecked.b of it; a non-List
 * argument throws ClassCastException.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.util.List;

public final class w_2 implements Function {
    public w_2() {}

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return FuturesGetChecked.b((List) obj);
    }

    public w_2(int i) {}
}
