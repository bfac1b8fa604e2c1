/*
 * Empty marker class whose annotation records data binding build information.
 */
package app.di4;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
