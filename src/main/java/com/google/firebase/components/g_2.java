/*
 * Processes a component registrar by returning the list from its getComponents() as is, with no
 * filtering or wrapping; the int constructor ignores its argument.
 */
package com.google.firebase.components;

import java.util.List;

public final class g_2 implements ComponentRegistrarProcessor {
    public g_2() {
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    public g_2(int i) {
    }
}
