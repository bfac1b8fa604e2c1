/*
 * Keeps RepProfileViewModel referable both by its qualified class name, held as a string, and by a
 * static field of that type.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ViewModelKeepHolder {
  public static String className = "app.di5.RepProfileViewModel";

  @KeepFieldType
  public static RepProfileViewModel viewModel;
}
