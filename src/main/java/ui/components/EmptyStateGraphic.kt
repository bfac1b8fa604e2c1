/*
 * Builds the placeholder shown when a main tab has nothing to list, choosing artwork, heading text
 * and a call-to-action from the tab and the signed-in person. EmptyStateGraphic calls the three
 * lookup functions with the same tab and user, so all of them branch the same way: a Person.Rep
 * who cannot chat gets the "unavailable" variants, and anyone else gets the default or empty
 * variants. The text lookups read localized strings through ResourceProvider, and the image lookup
 * loads drawables through painterResource, which is why only getImage must run inside composition.
 */
package ui.components

import actionbar.Button
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.MainTab
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * Only the chat tab depends on the user. A Rep for whom canChat() is false gets the unavailable
 * artwork, while an HCP, a null user or a Rep who can chat all get the plain empty-chat artwork.
 */
@Composable
fun getImage(tab: MainTab, user: Person?): Painter {
    return when(tab){
        MainTab.CHAT -> {
            if (user is Person.Rep && !user.canChat()) {
                painterResource(AppResources.AppDrawables.chatUnavailableImage)
            } else {
                painterResource(AppResources.AppDrawables.chatEmptyImage)
            }
        }
        MainTab.CONNECTIONS -> {
            painterResource(AppResources.AppDrawables.connectionsEmptyImage)
        }
        MainTab.NOTIFICATIONS -> {
            painterResource(AppResources.AppDrawables.notificationsEmptyImage)
        }
    }
}

/**
 * For CHAT, a Rep splits on canChat() into available and unavailable titles, and any other user,
 * including null, falls to the default title. For CONNECTIONS, a Rep gets a Rep-specific title and
 * everyone else gets the default. NOTIFICATIONS ignores the user.
 */
fun getTabTitle(tab: MainTab, user: Person?): String {
    return when(tab){
        MainTab.CHAT -> {
            if (user is Person.Rep) {
                if(user.canChat()){
                    ResourceProvider.getString(AppResources.StringKeys.chatAvailableTitle)
                } else {
                    ResourceProvider.getString(AppResources.StringKeys.chatUnavailableTitle)
                }

            } else { // HCP or no user
                ResourceProvider.getString(AppResources.StringKeys.chatDefaultTitle)
            }
        }
        MainTab.CONNECTIONS -> {
            if (user is Person.Rep) {
                ResourceProvider.getString(AppResources.StringKeys.connectionsRepTitle)
            } else {
                ResourceProvider.getString(AppResources.StringKeys.connectionsDefaultTitle)
            }
        }
        MainTab.NOTIFICATIONS -> {
            ResourceProvider.getString(AppResources.StringKeys.notificationsTitle)
        }
    }
}

/**
 * Uses the same Rep-without-chat test as getImage, so the unavailable description always appears
 * alongside the unavailable image.
 */
fun getTabDescription(tab: MainTab, user: Person?): String {
    return when(tab){
        MainTab.CHAT -> {
            if(user is Person.Rep && !user.canChat()){
                ResourceProvider.getString(AppResources.StringKeys.chatUnavailableDescription)
            } else {
                ResourceProvider.getString(AppResources.StringKeys.chatDefaultDescription)
            }
        }
        MainTab.CONNECTIONS -> {
            ResourceProvider.getString(AppResources.StringKeys.connectionsDescription)
        }
        MainTab.NOTIFICATIONS -> {
            ResourceProvider.getString(AppResources.StringKeys.notificationsDescription)
        }
    }
}

/**
 * Centres the content vertically with 30dp side margins. It places the 16sp semi-bold description
 * above the 14sp regular title.
 */
@Composable
fun EmptyStateGraphic(tab: MainTab, user: Person?, onClick: () -> Unit = {}) {
    val modifier: Modifier = Modifier
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Image(
            painter = getImage(tab, user),
            contentDescription = null,
            modifier = modifier.fillMaxWidth()
        )
        Text(
            text = getTabDescription(tab, user),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.semiBold()
        )
        Text(
            text = getTabTitle(tab, user),
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.regular()
        )
        // The button label depends on the user type, but both buttons call the same onClick. A
        // null user matches neither check, so no button is drawn.
        if (user is Person.Rep) {
            Button(
                modifier = Modifier.defaultMinSize(195.dp, 36.dp),
                onClick = onClick, text = ResourceProvider.getString(AppResources.StringKeys.repButtonLabel)
            )
        }
        if (user is Person.HCP) {
            Button(
                modifier = Modifier.defaultMinSize(195.dp, 36.dp),
                onClick = onClick, text = ResourceProvider.getString(AppResources.StringKeys.hcpButtonLabel)
            )

        }
    }
}

/**
 * Passing a null user renders the default connections title and no button.
 */
@Preview(showBackground = true)
@Composable
fun ConnectionsListEmptyAsRep() {
    PreviewTheme {
        EmptyStateGraphic(tab = MainTab.CONNECTIONS, user = null)
    }
}

/**
 * Passing a null user renders the notifications title and description, with no button.
 */
@Preview(showBackground = true)
@Composable
fun NotificationListEmptyAsRep() {
    PreviewTheme {
        EmptyStateGraphic(tab = MainTab.NOTIFICATIONS, user = null)
    }
}
