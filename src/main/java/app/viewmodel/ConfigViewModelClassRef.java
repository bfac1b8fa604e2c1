/*
 * Keeps PersonActionViewModel's fully qualified name as a string beside a static field typed with
 * that class, so the name and the class stay linked.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
 @IdentifierNameString
 public final class ConfigViewModelClassRef {
   public static String viewModelClassName = "app.viewmodel.PersonActionViewModel";

   @KeepFieldType
   public static PersonActionViewModel viewModelClass;
 }
