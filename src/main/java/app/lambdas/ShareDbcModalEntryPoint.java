/*
 * Hilt entry point in the fragment component for filling a ShareDbcModal's fields;
 * ProfileBottomSheetBase casts its generated component to this type to inject.
 */
package app.lambdas;

import com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ShareDbcModal.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ShareDbcModalEntryPoint {
    void injectShareDbcModal(ShareDbcModal fragment);
}
