package app.officehours.ui;

import com.velmeria.myveeva.shared.ui.offices.OfficeDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component so that component implements it.
 * BaseConfigurableFragment.injectFragment casts the component to this type, and that cast depends
 * on it.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OfficeDetailsFragment.class
)
@GeneratedEntryPoint
public interface OfficeHoursFragmentEntryPoint {
  // Hilt casts the fragment component to this interface to inject OfficeDetailsFragment's fields;
  // the parameter type must stay OfficeDetailsFragment.
  void injectOfficeDetailsFragment(OfficeDetailsFragment fragment);
}
