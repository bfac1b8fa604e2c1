package org.jsoup.internal;

import java.util.function.Function;

/** Function that delegates to {@link Functions#b}. */
public final class d_2 implements Function {
    public d_2() {}

    /**
     * Passes the input straight to Functions.b and returns its result unchanged.
     */
    @Override
    public final Object apply(Object o) {
        return Functions.b(o);
    }

    /**
     * The int argument is ignored; behaves the same as the no-arg constructor.
     */
    public d_2(int i) {}
}
