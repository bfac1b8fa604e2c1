/*
 * Holds composable lambdas for a contact list row: an icon from a drawable resource, and a
 * ContactListItem filled with placeholder strings that uses that icon.
 */
package actionbar

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velmeria.myveeva.shared.AppResources.DrawableRes

object ContactListItemSingletons {
	val contactListIconLambda = @Composable {
		Image(
				painter = painterResource(id = DrawableRes.contactIcon),
				contentDescription = null
			)
	}
	
	val contactListTextLambda = @Composable {
		ContactListItem(
				avatar = contactListIconLambda,
				title = "Title",
				subtitle = "Subtitle 1",
				detail = "Subtitle 2"
			)
	}
}
