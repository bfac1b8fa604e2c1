/*
 * Keeps SearchViewModel's qualified class name in a static string, next to a field declared with
 * that class as its type.
 */
package app.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelTypeKeys
{
    public static String className;
    @KeepFieldType
    public static SearchViewModel instance;
    
    static {
        ViewModelTypeKeys.className = "app.search.SearchViewModel";
    }
}
