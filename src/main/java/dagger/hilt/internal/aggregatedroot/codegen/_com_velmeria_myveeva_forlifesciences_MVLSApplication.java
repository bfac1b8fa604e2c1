/*
 * Holds no code. Its AggregatedRoot annotation marks MVLSApplication, annotated with
 * HiltAndroidApp, as the application root, and Hilt assembles the app-wide component graph around
 * that root.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.velmeria.myveeva.forlifesciences.MVLSApplication",
    originatingRoot = "com.velmeria.myveeva.forlifesciences.MVLSApplication",
    originatingRootPackage = "com.velmeria.myveeva.forlifesciences",
    originatingRootSimpleNames = "MVLSApplication",
    rootAnnotation = HiltAndroidApp.class,
    rootPackage = "com.velmeria.myveeva.forlifesciences",
    rootSimpleNames = "MVLSApplication"
)
public class _com_velmeria_myveeva_forlifesciences_MVLSApplication {
}
