package org.jsoup.internal;

import java.util.function.Function;

/** Function that delegates to {@link Functions#a}. */
public final class a_2 implements Function {
    public a_2() {}

    /**
     * Passes the input straight to Functions.a and returns its result unchanged.
     */
    @Override
    public final Object apply(Object o) {
        return Functions.a(o);
    }

    /**
     * The int argument is ignored; behaves the same as the no-arg constructor.
     */
    public a_2(int i) {}
}
