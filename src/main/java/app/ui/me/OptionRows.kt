/*
 * Builds the option lists of a "me" tab screen out of one reusable row. HcpOptions and RepOptions
 * each lay out a background-coloured Column and fill it with MeTabOptionRow calls, passing
 * resource ids, optional subtitles and click callbacks. Each row emits a divider above itself and
 * a clickable full-width box. It can also add a divider and a spacer below, so a row with
 * showBottomDivider and bottomSpacing closes a visual group. The preview functions render these
 * composables through PreviewTheme with content from MeTabOptionsContent, some in night mode.
 */
package app.ui.me

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * The rows appear in a fixed order, and only the connections row depends on a flag,
 * showConnections. The counts change only which string a row shows and, for connections, the text
 * colour. Each callback is passed straight to its row's onClick.
 */
@Composable
fun HcpOptions(
    connectionCount: Int?,
    hasConnections: Boolean,
    inviteCount: Int,
    contactsTitleRes: Int,
    showConnections: Boolean,
    onConnections: () -> Unit,
    onInviteCoworkers: () -> Unit,
    onOffices: () -> Unit,
    onManageNotifications: () -> Unit,
    onAddMyContacts: () -> Unit,
    onPrivacyAndSettings: () -> Unit,
    onContactSupport: () -> Unit
) {
    // The leading divider and 8 dp spacer sit above the first row, whose own top divider follows
    // them.
    Column(modifier = Modifier.background(colorResource(AppResources.ColorIds.optionsBackground))) {
        Divider(color = colorResource(AppResources.ColorIds.divider))
        Spacer(Modifier.height(8.dp))

        if (showConnections) {
            // A count string is built only when hasConnections is true and connectionCount is
            // non-null. For example, hasConnections true with a count of 3 gives the formatted
            // connectionsCount text. A null count or hasConnections false leaves subtitle null, so
            // the row shows the plain connections title.
            val subtitle =
                if (hasConnections && connectionCount != null) {
                    stringResource(AppResources.StringKeys.connectionsCount, connectionCount)
                } else null

            // Passing null as textColorRes lets the row fall back to primaryText, so only the case
            // without connections gets the inactive colour.
            MeTabOptionRow(
                iconRes = AppResources.AppDrawables.connectionsIcon,
                titleRes = AppResources.StringKeys.connections,
                subtitle = subtitle,
                textColorRes = if (hasConnections) null else AppResources.ColorIds.inactiveText,
                onClick = onConnections
            )
        }

        MeTabOptionRow(
            iconRes = AppResources.AppDrawables.inviteIcon,
            titleRes = AppResources.StringKeys.inviteCoworkers,
            onClick = onInviteCoworkers
        )

        // The offices count string is formatted with inviteCount. With showBottomDivider and 10 dp
        // of spacing, this row ends the first group.
        MeTabOptionRow(
            iconRes = AppResources.AppDrawables.officesIcon,
            titleRes = AppResources.StringKeys.offices,
            subtitle = stringResource(AppResources.StringKeys.officesCount, inviteCount),
            showBottomDivider = true,
            bottomSpacing = 10.dp,
            onClick = onOffices
        )

        MeTabOptionRow(
            titleRes = AppResources.StringKeys.manageNotifications,
            onClick = onManageNotifications
        )

        MeTabOptionRow(
            titleRes = contactsTitleRes,
            onClick = onAddMyContacts
        )

        // Ends the settings group with a bottom divider and 6 dp of spacing before the support
        // row.
        MeTabOptionRow(
            titleRes = AppResources.StringKeys.privacyAndSettings,
            subtitleRes = AppResources.StringKeys.privacyAndSettingsDescription,
            showBottomDivider = true,
            bottomSpacing = 6.dp,
            onClick = onPrivacyAndSettings
        )

        // The only HcpOptions row without a chevron. It keeps the default of no bottom divider or
        // spacing, so nothing follows its box.
        MeTabOptionRow(
            titleRes = AppResources.StringKeys.contactSupport,
            showChevron = false,
            onClick = onContactSupport,
            modifier = Modifier,
        )
    }
}

/**
 * Emits several sibling nodes rather than one container: the top divider, the box, and an optional
 * bottom divider and spacer. It is therefore meant to be called inside a Column, as both option
 * lists do.
 */
@Composable
fun MeTabOptionRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    titleRes: Int,
    subtitle: String? = null,
    subtitleRes: Int? = null,
    showChevron: Boolean = true,
    textColorRes: Int? = null,
    showBottomDivider: Boolean = false,
    bottomSpacing: Dp? = null,
    onClick: () -> Unit
) {
    Divider(color = colorResource(AppResources.ColorIds.divider))

    // The whole full-width box, at least 56 dp tall, is the click target. The chevron is a second
    // child of this Box, aligned to its end, and is drawn over the Row rather than inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(AppResources.ColorIds.rowBackground))
            .defaultMinSize(minHeight = 56.dp)
            .clickable(onClick = onClick)
    ) {
        // The caller's modifier is applied here as well as to the outer Box, so anything passed in
        // acts on both.
        Row(
            modifier = modifier
                .align(Alignment.CenterStart)
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The optional icon is pinned to the top of the Row, so with a two-line text column it
            // lines up with the first line instead of the centre.
            iconRes?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(start = 10.dp)
                )
            }

            Column(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // A non-null subtitle is shown in place of the title string, not beneath it. A
                // null textColorRes falls back to primaryText.
                Text(
                    text = subtitle ?: stringResource(titleRes),
                    color = colorResource(textColorRes ?: AppResources.ColorIds.primaryText),
                    fontSize = 17.sp,
                    style = AppTypography.regular()
                )

                // subtitleRes adds a second, smaller line in secondaryText, with 40 dp left free
                // at its end.
                subtitleRes?.let {
                    Text(
                        text = stringResource(it),
                        color = colorResource(AppResources.ColorIds.secondaryText),
                        fontSize = 13.sp,
                        style = AppTypography.regular(),
                        modifier = Modifier.padding(top = 4.dp, end = 40.dp)
                    )
                }
            }
        }

        if (showChevron) {
            Image(
                painter = painterResource(id = AppResources.AppDrawables.chevron),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }

    // The bottom divider and the spacing are emitted after the box, in that order. In the option
    // lists, the spacer shows the Column's optionsBackground between groups.
    if (showBottomDivider) {
        Divider(color = colorResource(AppResources.ColorIds.divider))
    }

    bottomSpacing?.let { Spacer(Modifier.height(it)) }
}

/**
 * Three rows, each closing its own group with a bottom divider and 11 dp of spacing.
 */
@Composable
fun RepOptions(
    brandNames: String?,
    isConnected: Boolean,
    onBrands: () -> Unit,
    onSendConnectionInvites: () -> Unit,
    onManageNotifications: () -> Unit
) {
    Column(modifier = Modifier.background(colorResource(AppResources.ColorIds.optionsBackground))) {
        // With brandNames null, the subtitle is null and the brands title is shown. Otherwise the
        // brandsSummary string, formatted with the names, replaces the title. The colour is set
        // explicitly for both isConnected cases.
        MeTabOptionRow(
            titleRes = AppResources.StringKeys.brands,
            subtitle = brandNames?.let {
                stringResource(AppResources.StringKeys.brandsSummary, it)
            },
            textColorRes = if (isConnected) AppResources.ColorIds.primaryText else AppResources.ColorIds.inactiveText,
            showBottomDivider = true,
            bottomSpacing = 11.dp,
            onClick = onBrands
        )

        MeTabOptionRow(
            iconRes = AppResources.AppDrawables.inviteIcon,
            titleRes = AppResources.StringKeys.sendConnectionInvites,
            subtitleRes = AppResources.StringKeys.sendConnectionInvitesDescription,
            showBottomDivider = true,
            bottomSpacing = 11.dp,
            onClick = onSendConnectionInvites
        )

        MeTabOptionRow(
            iconRes = AppResources.AppDrawables.notificationsIcon,
            titleRes = AppResources.StringKeys.manageNotifications,
            subtitleRes = AppResources.StringKeys.manageNotificationsDescription,
            showBottomDivider = true,
            bottomSpacing = 11.dp,
            onClick = onManageNotifications
        )
    }
}

// region Previews — MeTabOptionRow
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MeTabOptionRowPreview() {
    // The two Preview annotations render this row content in both light and night mode.
    PreviewTheme(MeTabOptionsContent.optionRowContent)
}
// endregion

// region Previews — HcpOptions
@Preview(showBackground = true)
@Composable fun HcpOptionRowPreviewNoCounts() { PreviewTheme(MeTabOptionsContent.hcpOptionsCollapsedContent) }

@Preview(showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable fun HcpOptionRowPreviewWithCounts() { PreviewTheme(MeTabOptionsContent.hcpOptionsExpandedContent) }
// endregion

// region Previews — RepOptions
@Preview(showBackground = true)
@Composable fun RepOptionRowPreviewWithBrandsAndGroupName() { PreviewTheme(MeTabOptionsContent.repOptionsWithIdSelectedContent) }

@Preview(showBackground = true)
@Composable fun RepOptionRowPreviewWithBrandsNoGroupName() { PreviewTheme(MeTabOptionsContent.repOptionsWithoutIdSelectedContent) }

@Preview(showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable fun RepOptionRowPreviewNoBrandsAndGroupName() { PreviewTheme(MeTabOptionsContent.repOptionsWithIdUnselectedContent) }

@Preview(showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable fun RepOptionRowPreviewNoBrandsNoGroupName() { PreviewTheme(MeTabOptionsContent.repOptionsWithoutIdUnselectedContent) }
// endregion
