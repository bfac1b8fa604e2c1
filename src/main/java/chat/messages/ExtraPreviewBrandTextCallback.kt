package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand

// No-op text callback used by the message previews.
fun onBrandText(
    payload: Brand,
    state: String?,
    action: String?
) {
}
