/*
 * Stores RecipientsViewModel's fully qualified name as a string next to a static field of that
 * type, keeping the name and the class linked.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
 @IdentifierNameString
 public final class ProfileScreenClassNames {
   public static String viewModelClassName = "app.viewmodel.RecipientsViewModel";

   @KeepFieldType
   public static RecipientsViewModel viewModelClass;
 }
