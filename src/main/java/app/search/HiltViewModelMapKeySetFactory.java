/*
 * Supplies the Boolean true that marks a view model's class key in Hilt's key-set map. create
 * hands back one shared instance kept in a nested holder, and get delegates to provideBoolean.
 */
package app.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({ "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet" })
@DaggerGenerated
public final class HiltViewModelMapKeySetFactory implements Factory
{
    public HiltViewModelMapKeySetFactory() {
    }
    
    public HiltViewModelMapKeySetFactory(final int unused) {
    }
    
    public static HiltViewModelMapKeySetFactory create() {
        // The shared instance comes from KeySetHolder, which is set up the first time that class
        // is used.
        return KeySetHolder.INSTANCE;
    }
    
    public static boolean alwaysTrue() {
        return true;
    }
    
    @Override
    public Object get() {
        // Returns the same Boolean.TRUE on every call, since provideBoolean holds no state.
        return this.provideBoolean();
    }
    
    public Boolean provideBoolean() {
        return Boolean.TRUE;
    }
    
    public static final class KeySetHolder
    {
        public static final HiltViewModelMapKeySetFactory INSTANCE;
        
        static {
            // Built with the int-taking constructor, which ignores its argument.
            INSTANCE = new HiltViewModelMapKeySetFactory(0);
        }
    }
}
