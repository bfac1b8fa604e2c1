/*
 * Builds a full-width contact card that can be clicked only when the shown person can be edited by
 * the current user, and previews it in three setups. Each preview wraps the card in a shared
 * themed, padded box, so the card can be checked against the preview background color.
 */
package ui.cards

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * Shows a rep with the contact badge turned on, using the Engage experience.
 */
@Preview(showBackground = true)
@Composable
private fun RepBase() = PreviewBox {
    PersonCard(
        personDisplay = ContactCardModel(
            person = Person.createRep(),
            product = ExperienceType.Engage,
            isContactBadgeVisible = true
        ),
        currentUserId = "currentUserId"
    )
}

@Preview(showBackground = true)
@Composable
private fun HCPCoworker() = PreviewBox {
    PersonCard(
        personDisplay = ContactCardModel(
            person = Person.createHcp(),
            product = ExperienceType.Engage,
            isContactBadgeVisible = true
        ),
        currentUserId = "currentUserId"
    )
}

/**
 * Uses night mode and very long first and last names; the badge flag keeps its default value here.
 */
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun HCPDark() = PreviewBox {
    PersonCard(
        personDisplay = ContactCardModel(
            person = Person.createHcp(
                firstName = "Superduperlongfirstname",
                lastName = "Superduperlonglastname"
            ),
            product = ExperienceType.EngageConnect
        ),
        currentUserId = "currentUserId"
    )
}

/**
 * Applies PreviewTheme first, so the background color resource and the content below it use the
 * preview theme.
 */
@Composable
private fun PreviewBox(content: @Composable () -> Unit) {
    PreviewTheme {
        Box(
            modifier = Modifier
                .background(colorResource(id = AppResources.ColorIds.previewBackground))
                .padding(16.dp),
        ) {
            content()
        }
    }
}

/**
 * When the caller gives no onClick, EmptyClickAction is used, so a click on an editable card does
 * nothing.
 */
@Composable
internal fun PersonCard(
    currentUserId: String,
    modifier: Modifier = Modifier,
    personDisplay: ContactCardModel,
    onClick: () -> Unit = EmptyClickAction
) {
    GenericCard(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = personDisplay.person.canBeEditedBy(currentUserId),
                onClick = onClick
            ),
    ) {
        // The content is drawn the same way whether or not the card can be clicked.
        PersonCardContent(personDisplay = personDisplay)
    }
}
