package org.jsoup.internal;

import java.util.function.Function;

/** Function that delegates to {@link Functions#c}. */
public final class b_2 implements Function {
    public b_2() {}

    /**
     * Passes the input straight to Functions.c and returns its result unchanged.
     */
    @Override
    public final Object apply(Object o) {
        return Functions.c(o);
    }

    /**
     * The int argument is ignored; behaves the same as the no-arg constructor.
     */
    public b_2(int i) {}
}
