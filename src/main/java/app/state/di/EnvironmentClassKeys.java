package app.state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Maps the lazy key to the runtime class name of RedirectEnvironmentViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class EnvironmentClassKeys {
  // Runtime class name of the view model, used as its lazy map key
  public static String className = "app.state.di.RedirectEnvironmentViewModel";

  /**
   * Keeps the field's type so the class reference stays resolvable.
   */
  @KeepFieldType
  public static RedirectEnvironmentViewModel viewModel;
}
