/*
 * Shows a full-window Compose dialog whose visibility is driven by the caller's dialogOpen state,
 * with a top bar holding a back icon, a centered title and an optional trailing action, and the
 * caller's content below. Every close path goes through one lambda that runs onBack and then sets
 * dialogOpen to false, so the caller's state alone decides whether the dialog is on screen. The
 * trailing action, when present and enabled, runs its own callback and then closes the dialog the
 * same way.
 */
package actionbar

import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.text.ResourceProvider
import app.text.conditional
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.AppResources

@Composable
fun FullScreenDialog(
    dialogOpen: MutableState<Boolean>,
    windowInsets: WindowInsets,
    title: String,
    enabled: Boolean = false,
    trailingText: String? = null,
    onTrailingClick: (() -> Unit)? = null,
    onBack: () -> Unit = {},
    content: (@Composable () -> Unit)? = null
) {
    // Shared by system back, the back icon and the trailing action; onBack runs before the flag is
    // cleared, so it still sees the dialog as open. Clearing the flag recomposes this function
    // with the check below false, which removes the Dialog.
    val onBackClick = {
        onBack()
        dialogOpen.value = false
    }
    // Reading dialogOpen.value here subscribes this composable to the state, so writes from the
    // caller or from onBackClick show or hide the dialog.
    if (dialogOpen.value) {
        // Back press dismisses through onBackClick but taps outside do not, and turning off the
        // platform default width lets the dialog span the window.
        Dialog(
            onDismissRequest = onBackClick,
            properties =
                DialogProperties(
                    dismissOnBackPress = true, dismissOnClickOutside = false, usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = true
                )
        ) {
            Scaffold(modifier =
                    // The window inset padding is only applied from API 35 on
                    Modifier.conditional(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM,
                        { padding(bottom = windowInsets.asPaddingValues().calculateTopPadding()) }, { padding() }),
                content = { scaffoldPadding ->
                    Box(modifier =
                            Modifier.fillMaxSize().padding(scaffoldPadding) .background(colorResource(AppResources.color.background)))
                    {
                        // With null content the box still fills the area and paints the background
                        // color.
                        content?.invoke()
                    }
                },
                topBar = {
                    ActionBar(
                        backgroundColor = colorResource(AppResources.color.background)) {
                            // Tapping this 16 dp icon takes the same path as the system back
                            // press.
                            Image(painter = painterResource(AppResources.drawable.ic_back),
                                contentDescription = ResourceProvider.getStringResource(AppResources.string.icon_description),
                                modifier = Modifier.size(16.dp).clickable(
                                    onClick = onBackClick),
                                colorFilter = ColorFilter.tint(colorResource(AppResources.color.action_bar_content))
                            )
                            Text( text = title, modifier = Modifier.weight(1f), color = colorResource(AppResources.color.action_bar_content), fontSize = 17.sp,
                                textAlign = TextAlign.Center, style = MessagesTextStyles.semiBold())
                            // The trailing control appears only when a callback is given, so a
                            // trailingText passed without onTrailingClick shows nothing.
                            if (onTrailingClick != null) {
                                // Built once and applied to whichever trailing element is drawn,
                                // so the text and the icon get the same clickable or faded
                                // treatment.
                                var modifier: Modifier =
                                    Modifier.conditional(enabled,
                                        {
                                        // The trailing callback runs first, then onBackClick runs
                                        // onBack and closes the dialog, so one trailing tap both
                                        // acts and dismisses.
                                        clickable(
                                            onClick = {
                                                onTrailingClick()
                                                onBackClick()
                                            })

                                        }, {alpha(.4f)}
                                    )
                                // A null or empty trailingText falls back to the icon; for example
                                // trailingText = "" shows the 28 dp icon instead of text.
                                if (!trailingText.isNullOrEmpty()) {
                                    Text( text = trailingText, modifier = modifier, color = colorResource(AppResources.color.action_bar_accent), fontSize = 17.sp,
                                        style = MessagesTextStyles.semiBold())
                                } else {
                                    // The size is appended after the shared modifier, so the icon
                                    // keeps the same click or fade setup as the text would.
                                    Image(painter = painterResource(AppResources.drawable.ic_trailing_action),
                                        contentDescription = ResourceProvider.getStringResource(AppResources.string.icon_description),
                                        modifier = modifier.size(28.dp),
                                        colorFilter = ColorFilter.tint(colorResource(AppResources.color.action_bar_accent))
                                    )
                                }
                            }
                        }
                }
            )
        }
    }
}

@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", showBackground = true)
@Composable
private fun FullScreenDialogPreview() {
    // enabled defaults to false and onTrailingClick to null, so the preview shows only the back
    // icon, the title and an empty content area.
    FullScreenDialog(
        dialogOpen = remember { mutableStateOf(true) },
        title = "Testing",
        windowInsets = WindowInsets(0),
        content = {}
    )
}
