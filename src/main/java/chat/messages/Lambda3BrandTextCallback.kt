/*
 * A no-op callback that ignores a brand and two nullable strings.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand

internal val lambda3BrandTextCallback = { _: Brand, _: String?,
                                          _: String? -> }
