/*
 * Keeps RecipientsViewModel's fully qualified name as a string beside a static field typed with
 * that class, so the name and the class stay linked.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
 @IdentifierNameString
 public final class ProfileScreenClassRef {
   public static String viewModelClassName = "app.viewmodel.RecipientsViewModel";

   @KeepFieldType
   public static RecipientsViewModel viewModelClass;
 }
