package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand

/** Brand text callback that ignores its arguments. */
fun onBrandTextChangedAlt(component: Brand, previous: String?, updated: String?) {
}
