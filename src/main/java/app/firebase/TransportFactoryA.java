/*
 * A Firebase ComponentFactory whose create passes the component container to TransportRegistrar.c
 * and returns the result; both constructors do nothing.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportFactoryA implements ComponentFactory {
    public TransportFactoryA() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.c(componentContainer);
    }

    public TransportFactoryA(int i) {}
}
