package org.jsoup.internal;

import java.util.function.BinaryOperator;

/** BinaryOperator that merges two joiners through {@link StringUtil#a}. */
public final class g_2 implements BinaryOperator {
    public g_2() {}

    /**
     * Both arguments must be StringUtil.StringJoiner; anything else throws ClassCastException.
     */
    @Override
    public final Object apply(Object a, Object b) {
        return StringUtil.a((StringUtil.StringJoiner) a, (StringUtil.StringJoiner) b);
    }

    public g_2(int i) {}
}
