/*
 * Builds the "Me" tab as Compose UI, driven entirely by parameters and callbacks, so it holds no
 * state of its own. MeTab lays out a scrolling column in a fixed order: the user card, an options
 * block picked by the person's subtype, a sign-out row, a divider and the version line.
 * MeTabUserCard draws the avatar, name, optional email and a profile button, and the button hands
 * its click to onEditProfile. Each @Preview function wraps one of the two composables in
 * PreviewTheme with fixed sample data, in light and night modes.
 */
package app.ui.me

import actionbar.Avatar
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.Person.HCP
import com.velmeria.engage.framework.core.data.model.Person.Rep
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * Many parameters reach only one branch, so which of them matter depends on the user's type.
 * RepOptions receives only groupName, hasBrands and three callbacks, so brandCount,
 * notificationCount, isEditable, officeCount, showAdminOptions and the HCP-only callbacks have no
 * effect for a Rep. For an HCP, hasBrands and onBrands are never read.
 */
@Composable
fun MeTab(modifier: Modifier, user: Person, brandCount: Int, notificationCount: Int?, isEditable: Boolean, hasBrands: Boolean, version: String, officeCount: Int, showAdminOptions: Boolean, onEditProfile: () -> Unit, onBrands: () -> Unit, onInvites: () -> Unit, onManageNotifications: () -> Unit, onConnections: () -> Unit, onOffices: () -> Unit, onAddMyContacts: () -> Unit, onPrivacyAndSettings: () -> Unit, onContactSupport: () -> Unit, onSignOut: () -> Unit) {
    // The caller's modifier comes first and is then extended with fillMaxSize and the screen
    // background, so a caller can add constraints but cannot remove the full-size fill.
    LazyColumn(modifier = modifier
            .fillMaxSize().background(color = colorResource(id = AppResources.ColorIds.screenBackground))) {
        // All content sits in a single lazy item, so the column composes and scrolls it as one
        // block and not row by row.
        item(content = {
            MeTabUserCard(user,user is HCP,onEditProfile)
            when(user){
                is Rep->RepOptions(user.groupName,hasBrands,onBrands,onInvites,onManageNotifications)
                else->HcpOptions(notificationCount,isEditable,brandCount, officeCount,showAdminOptions,onConnections,onInvites,onOffices,onManageNotifications,onAddMyContacts,onPrivacyAndSettings,onContactSupport)
            }
            MeTabOptionRow(titleRes = AppResources.StringKeys.signOut, showChevron = false, onClick = onSignOut)
            Divider(color = colorResource(id = AppResources.ColorIds.divider), thickness = 1.dp)
            Row(modifier = Modifier
                    .fillMaxWidth().background(color = colorResource(id = AppResources.ColorIds.screenBackground)),
                    horizontalArrangement = Arrangement.Start) {
                // The version string is shown exactly as passed in, with no prefix added here. The
                // previews therefore include their own "Version:" label.
                Text(text = version, style = AppTypography.regular(), color = colorResource(id = AppResources.ColorIds.versionText), modifier = Modifier
                        .padding(vertical = 7.dp).padding(start = 16.dp), fontSize = 14.sp)
            }
        })
    }
}
/**
 * Draws the profile header: avatar on the left, then a column with the name, the email if there is
 * one, and the profile button.
 */
@Composable
fun MeTabUserCard(person: Person, isHcp: Boolean, onEditProfile: () -> Unit) {
    // Padding comes after background in the chain, so the card colour fills the padded area as
    // well.
    Row(modifier = Modifier
            .fillMaxWidth().background(colorResource(id = AppResources.ColorIds.userCardBackground))
            .padding(horizontal = 16.dp, vertical = 12.dp)) {
        // Avatar gets the whole Person object, so how the avatar image is chosen stays inside
        // Avatar.
        Avatar(person = person, size = 56.dp, borderWidth = 2.dp)
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(text = person.displayName, style = AppTypography.semiBold(), color = colorResource(id = AppResources.ColorIds.userCardText), fontSize = 17.sp)
            // When email is null, the Text is skipped and takes no space, so the button moves up
            // toward the name.
            person.email?.let { email ->
                Text(text = email, style = AppTypography.regular(), color = colorResource(id = AppResources.ColorIds.userCardText), fontSize = 13.sp, modifier = Modifier.padding(top = 2.dp))
            }
            // The button fill uses the same colour id as the card background, and the border uses
            // a separate colour id. These button colours are read through
            // ResourceProvider.getColor instead of colorResource, which the border still uses.
            Button(onClick = onEditProfile, modifier = Modifier.padding(top = 8.dp).height(32.dp),
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(ResourceProvider.getColor(AppResources.ColorIds.userCardBackground)), contentColor = Color(ResourceProvider.getColor(AppResources.ColorIds.profileButtonContent))),
                    border = BorderStroke(1.dp, colorResource(id = AppResources.ColorIds.profileButtonBorder))) {
                // Only HCPs get the leading icon. Its contentDescription is null because the label
                // text next to it already says what the button does.
                if (isHcp) {
                    Image(painter = painterResource(AppResources.AppDrawables.hcpProfileButtonIcon), contentDescription = null, modifier = Modifier
                            .padding(end = 8.dp).size(14.dp))
                }
                // The label and the icon both depend on the isHcp flag and not on the runtime type
                // of person, so callers must pass a matching flag.
                Text(text = ResourceProvider.getString(if (isHcp) AppResources.StringKeys.hcpProfileButton else AppResources.StringKeys.repProfileButton), style = AppTypography.medium(), color = colorResource(id = AppResources.ColorIds.profileButtonContent), fontSize = 14.sp)
            }
        }
    }
}
/**
 * The Rep previews pass HCP-only values such as isEditable and officeCount, but these have no
 * effect, because only groupName, hasBrands and the brand, invite and notification callbacks reach
 * RepOptions.
 */
@Composable
@Preview(showBackground = true)
fun RepMeTabPreviewHasBrands() {
    com.velmeria.engage.framework.core.utilities.ui.PreviewTheme {
        MeTab(modifier = Modifier, user = Person.createRep(firstName = "Rep", lastName = "User", email = "test@example.com"), notificationCount = 2, isEditable = true, hasBrands = true, version = "Version: 32.39 b1", brandCount = 3, officeCount = 3, showAdminOptions = true, onEditProfile = {}, onBrands = {}, onInvites = {}, onManageNotifications = {}, onConnections = {}, onOffices = {}, onAddMyContacts = {}, onPrivacyAndSettings = {}, onContactSupport = {}, onSignOut = {})
    } }
/**
 * Same as the preview above but with hasBrands set to false and rendered in night mode. This shows
 * the Rep options without the brand data.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun RepMeTabPreviewNoBrands() {
    com.velmeria.engage.framework.core.utilities.ui.PreviewTheme {
        MeTab(modifier = Modifier, user = Person.createRep(firstName = "Rep", lastName = "User", email = "test@example.com"), notificationCount = 2, isEditable = true, hasBrands = false, version = "Version: 32.39 b1", brandCount = 3, officeCount = 3, showAdminOptions = true, onEditProfile = {}, onBrands = {}, onInvites = {}, onManageNotifications = {}, onConnections = {}, onOffices = {}, onAddMyContacts = {}, onPrivacyAndSettings = {}, onContactSupport = {}, onSignOut = {})
    } }
/**
 * The HCP previews create the user with createHcp, so the `is HCP` check is true and the card
 * shows the icon and the HCP label.
 */
@Composable
@Preview(showBackground = true)
fun HcpMeTabPreview() {
    com.velmeria.engage.framework.core.utilities.ui.PreviewTheme {
        MeTab(modifier = Modifier, user = Person.createHcp(email = "test@example.com", firstName = "Test", lastName = "User", title = "Dr. "), notificationCount = 2, isEditable = true, hasBrands = false, version = "Version: 32.39 b1", brandCount = 3, officeCount = 3, showAdminOptions = true, onEditProfile = {}, onBrands = {}, onInvites = {}, onManageNotifications = {}, onConnections = {}, onOffices = {}, onAddMyContacts = {}, onPrivacyAndSettings = {}, onContactSupport = {}, onSignOut = {})
    } }
/**
 * isEditable set to false reaches HcpOptions only. The card composed above it looks the same as in
 * the editable preview.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun HcpMeTabPreviewEditingNotAllowed() {
    com.velmeria.engage.framework.core.utilities.ui.PreviewTheme {
        MeTab(modifier = Modifier, user = Person.createHcp(email = "test@example.com", firstName = "Test", lastName = "User", title = "Dr. "), notificationCount = 2, isEditable = false, hasBrands = false, version = "Version: 32.39 b1", brandCount = 3, officeCount = 3, showAdminOptions = true, onEditProfile = {}, onBrands = {}, onInvites = {}, onManageNotifications = {}, onConnections = {}, onOffices = {}, onAddMyContacts = {}, onPrivacyAndSettings = {}, onContactSupport = {}, onSignOut = {})
    } }
/**
 * MeTabUserCard alone, so only the header is shown, without options, sign-out or version.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun RepProfileCardPreviewNoEditing() {
    com.velmeria.engage.framework.core.utilities.ui.PreviewTheme {
        MeTabUserCard(person = Person.createRep(firstName = "Rep", lastName = "User", email = "test@example.com"),isHcp = false, onEditProfile = {})
    } }
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun RepProfileCardPreviewWithEditing() {
    com.velmeria.engage.framework.core.utilities.ui.PreviewTheme {
        MeTabUserCard(person = Person.createRep(firstName = "Rep", lastName = "User", email = "test@example.com"),isHcp = false, onEditProfile = {})
    } }
/**
 * These HCP card previews use the default light mode, while the Rep card previews above use night
 * mode.
 */
@Composable
@Preview(showBackground = true)
fun HcpProfileCardPreviewNoEditing() {
    com.velmeria.engage.framework.core.utilities.ui.PreviewTheme {
        MeTabUserCard(person = Person.createHcp(email = "test@example.com", firstName = "Test", lastName = "User", title = "Dr. "),isHcp = true,onEditProfile =  {})
    } }
@Composable
@Preview(showBackground = true)
fun HcpProfileCardPreviewWithEditing() {
    com.velmeria.engage.framework.core.utilities.ui.PreviewTheme {
        MeTabUserCard(person = Person.createHcp(email = "test@example.com", firstName = "Test", lastName = "User", title = "Dr. "),isHcp = true, onEditProfile = {})
    } }
