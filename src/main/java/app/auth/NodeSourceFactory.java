/*
 * Factory for the MeetingActionHandler that MeetingListenerModule provides, reached through the
 * single instance in InstanceHolder. get and getNodeSource both delegate to createNodeSource, so
 * each call asks the module again.
 */
package app.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.account.MeetingActionHandler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NodeSourceFactory implements Factory {
  public NodeSourceFactory() {
  }

  public NodeSourceFactory(int i) {
  }

  @Override
  public Object get() {
    return createNodeSource();
  }

  public MeetingActionHandler getNodeSource() {
    return createNodeSource();
  }

  public static NodeSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingActionHandler createNodeSource() {
    // Throws if the module method returns null, so callers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(MeetingListenerModule.INSTANCE.provideMeetingListener());
  }

  public static final class InstanceHolder {
    public static final NodeSourceFactory INSTANCE = new NodeSourceFactory(0);
  }
}
