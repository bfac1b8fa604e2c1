package org.jsoup.internal;

import java.util.function.Function;

/** Function that delegates to {@link Functions#d}. */
public final class c_2 implements Function {
    public c_2() {}

    /**
     * Passes the input straight to Functions.d and returns its result unchanged.
     */
    @Override
    public final Object apply(Object o) {
        return Functions.d(o);
    }

    /**
     * The int argument is ignored; behaves the same as the no-arg constructor.
     */
    public c_2(int i) {}
}
