/*
 * Stores PersonActionViewModel's fully qualified name as a string next to a static field of that
 * type, keeping the name and the class linked.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
 @IdentifierNameString
 public final class ConfigViewModelClassNames {
   public static String viewModelClassName = "app.viewmodel.PersonActionViewModel";

   @KeepFieldType
   public static PersonActionViewModel viewModelClass;
 }
