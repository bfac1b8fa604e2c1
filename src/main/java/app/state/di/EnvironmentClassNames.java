package app.state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Must carry the same string as EnvironmentClassKeys for both to resolve to one class.
 */
@IdentifierNameString
@DaggerGenerated
public final class EnvironmentClassNames {
  // Runtime class name of the view model, used as its lazy map key
  public static String className = "app.state.di.RedirectEnvironmentViewModel";

  /**
   * Keeps the field's type so the class reference stays resolvable.
   */
  @KeepFieldType
  public static RedirectEnvironmentViewModel viewModel;
}
