/*
 * A Firebase ComponentFactory whose create passes the component container to TransportRegistrar.a
 * and returns the result; both constructors do nothing.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportFactoryC implements ComponentFactory {
    public TransportFactoryC() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }

    public TransportFactoryC(int i) {}
}
