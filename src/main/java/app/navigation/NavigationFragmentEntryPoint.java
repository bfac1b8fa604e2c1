package app.navigation;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point of the navigation code into the fragment component. The fragment component lists
 * it among the interfaces it implements; no caller reads anything through it, so it declares no
 * member.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface NavigationFragmentEntryPoint {
}
