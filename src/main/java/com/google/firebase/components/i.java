/*
 * Provides an empty set on every get call through Collections.emptySet(), which is immutable; the
 * int constructor ignores its argument.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;

public final class i implements Provider<Set<Object>> {
    public i() {
    }

    @Override // com.google.firebase.inject.Provider
    public final Set<Object> get() {
        return Collections.emptySet();
    }

    public i(int i1) {
    }
}
