/*
 * A Firebase ComponentFactory whose create passes the component container to TransportRegistrar.b
 * and returns the result; both constructors do nothing.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportFactoryB implements ComponentFactory {
    public TransportFactoryB() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.b(componentContainer);
    }

    public TransportFactoryB(int i) {}
}
