package app.ui.me

import androidx.compose.runtime.Composable
import com.velmeria.myveeva.shared.AppResources

internal object MeTabOptionsContent {
    /**
     * Every click handler is an empty lambda, so these fixtures only render the content and react
     * to no input.
     */
    val optionRowContent: @Composable () -> Unit = {
        MeTabOptionRow(
            title = AppResources.StringKeys.optionRowTitle,
            icon = AppResources.AppDrawables.optionRowIcon,
            subtitle = AppResources.StringKeys.optionRowSubtitle,
        ) {}
    }

    /**
     * Every count is zero and every flag is false here, so this is the empty baseline set against
     * the expanded fixture below.
     */
    val hcpOptionsCollapsedContent: @Composable () -> Unit = {
        HcpOptions(
            numberOfProfilesSelected = 0,
            homeOfficeAddressSelected = false,
            repsCount = 0,
            hcpIdTitle = AppResources.StringKeys.hcpIdTitleCollapsed,
            expanded = false,
            onHcpSelectedIdClick = {},
            onHcpNoneClick = {},
            onHcpRepsOpenClick = {},
            onHcpNameIdClick = {},
            onHcpCountryIdClick = {},
            onHcpBusinessAddressClick = {},
            onHcpHomeOfficeClick = {},
        )
    }

    /**
     * Non-zero counts (3 profiles, 2 reps) and true flags are used so that every text that depends
     * on them can show up.
     */
    val hcpOptionsExpandedContent: @Composable () -> Unit = {
        HcpOptions(
            numberOfProfilesSelected = 3,
            homeOfficeAddressSelected = true,
            repsCount = 2,
            hcpIdTitle = AppResources.StringKeys.hcpIdTitleExpanded,
            expanded = true,
            onHcpSelectedIdClick = {},
            onHcpNoneClick = {},
            onHcpRepsOpenClick = {},
            onHcpNameIdClick = {},
            onHcpCountryIdClick = {},
            onHcpBusinessAddressClick = {},
            onHcpHomeOfficeClick = {},
        )
    }

    /**
     * With a non-null id and isRepSelected = true, this fixture covers the selected state combined
     * with an account id.
     */
    val repOptionsWithIdSelectedContent: @Composable () -> Unit = {
        RepOptions(
            id = "Verteo",
            isRepSelected = true,
            onRepSelectedClick = {},
            onRepAccountIdClick = {},
            onRepNoneClick = {},
        )
    }

    val repOptionsWithIdUnselectedContent: @Composable () -> Unit = {
        RepOptions(
            id = "Verteo",
            isRepSelected = false,
            onRepSelectedClick = {},
            onRepAccountIdClick = {},
            onRepNoneClick = {},
        )
    }

    /**
     * A null id is the case the With-Id fixtures don't reach, so the Without-Id pair checks how
     * RepOptions renders when no id is present.
     */
    val repOptionsWithoutIdSelectedContent: @Composable () -> Unit = {
        RepOptions(
            id = null,
            isRepSelected = true,
            onRepSelectedClick = {},
            onRepAccountIdClick = {},
            onRepNoneClick = {},
        )
    }

    val repOptionsWithoutIdUnselectedContent: @Composable () -> Unit = {
        RepOptions(
            id = null,
            isRepSelected = false,
            onRepSelectedClick = {},
            onRepAccountIdClick = {},
            onRepNoneClick = {},
        )
    }
}
