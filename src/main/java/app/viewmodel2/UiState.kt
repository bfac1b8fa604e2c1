/*
 * Closed set of UI states holding either text or a Brand.
 */
package app.viewmodel2

import com.velmeria.engage.framework.core.data.model.Brand

sealed class UiState {

    class TextState(val text: String) : UiState()
    class BrandState(val brand: Brand) : UiState()
}
