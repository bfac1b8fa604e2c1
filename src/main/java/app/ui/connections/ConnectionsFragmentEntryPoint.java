/*
 * Hilt entry point for the fragment-scoped component. Casting the generated component to this
 * interface gives access to a method that fills in ConnectionsFragment's injected fields.
 */
package app.ui.connections;

import com.velmeria.myveeva.shared.ui.connections.ConnectionsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConnectionsFragment.class
)
@GeneratedEntryPoint
public interface ConnectionsFragmentEntryPoint {
  // HiltFragment calls this once, when the fragment is first attached, after casting its generated
  // component to this interface.
  void inject(ConnectionsFragment fragment);
}
