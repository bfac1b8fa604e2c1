/*
 * Holds SearchViewModel's qualified class name as a string, together with a field typed to that
 * class, both set up as static state.
 */
package app.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelClassKeys
{
    public static String className;
    @KeepFieldType
    public static SearchViewModel instance;
    
    static {
        ViewModelClassKeys.className = "app.search.SearchViewModel";
    }
}
