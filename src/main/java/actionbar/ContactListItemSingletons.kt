package actionbar

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object ContactListItemSingletons {
	/**
	 * The image passes a null content description, so accessibility services skip it.
	 */
	val contactListIconLambda = @Composable {
		Image(
				painter = painterResource(id = DrawableRes.contactIcon),
				contentDescription = null
			)
	}
	
	/**
	 * Passes contactListIconLambda as the small image, so this item always shows the shared
	 * contact icon.
	 */
	val contactListTextLambda = @Composable {
		ContactListItem(
				smallImage = contactListIconLambda,
				text = "Title",
				subText = "Subtitle 1",
				subText2 = "Subtitle 2"
			)
	}
}
