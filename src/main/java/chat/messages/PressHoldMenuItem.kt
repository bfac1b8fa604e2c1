/*
 * Pairs a menu label and a drawable resource with its click action.
 */
package chat.messages

import androidx.annotation.DrawableRes

data class PressHoldMenuItem(
    val text: String,
    @DrawableRes val icon: Int,
    val onClick: () -> Unit,
)
