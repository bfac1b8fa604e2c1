package app.navigation;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point of the navigation code into the activity component. The activity component lists
 * it among the interfaces it implements; no caller reads anything through it, so it declares no
 * member.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface NavigationActivityEntryPoint {
}
