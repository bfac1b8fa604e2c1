/*
 * Declares the injection method the singleton component implements for the application class; the
 * base application casts its generated component to this interface and calls it once from
 * onCreate.
 */
package app.di4;

import com.velmeria.myveeva.forlifesciences.MVLSApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link MVLSApplication}.
 */
@OriginatingElement(topLevelClass = MVLSApplication.class)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface ApplicationEntryPoint {
  void injectMVLSApplication(MVLSApplication application);
}
