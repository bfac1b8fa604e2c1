/*
 * Holds the same pair as ViewModelKeepHolder: RepProfileViewModel's qualified name as a string and
 * a static field of that type.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ViewModelKeepHolderAlt {
  public static String className = "app.di5.RepProfileViewModel";

  @KeepFieldType
  public static RepProfileViewModel viewModel;
}
