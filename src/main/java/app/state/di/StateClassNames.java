package app.state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same name mapping as StateClassKeys; the two strings must agree.
 */
@IdentifierNameString
@DaggerGenerated
public final class StateClassNames {
  // Runtime class name of the view model, used as its lazy map key
  public static String className = "app.state.di.EnvironmentSwitchViewModel";

  /**
   * Keeps the field's type so the class reference stays resolvable.
   */
  @KeepFieldType
  public static EnvironmentSwitchViewModel viewModel;
}
