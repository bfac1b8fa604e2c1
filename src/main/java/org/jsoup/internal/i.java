package org.jsoup.internal;

import java.util.Stack;
import java.util.function.Supplier;

/** A {@code Supplier} that yields a new {@link java.util.Stack}. */
public final class i implements Supplier {
    public i() {}

    /**
     * Returns a new empty Stack on every call; callers never share one instance.
     */
    @Override
    public final Object get() {
        return new Stack<>();
    }

    public i(int i1) {}
}
