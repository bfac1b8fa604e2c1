package actionbar

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velmeria.engage.framework.core.data.model.HCPCard
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RepCard
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import app.text.firstEmoji
import java.util.Locale

// Resources the avatar draws with.
private val hcpAvatarColor = R.color.avatar_hcp_fill
private val borderColor = R.color.borderColor
private val highlightColor = R.color.avatar_highlight
private val ringColor = R.color.avatar_ring
private val deletedUserIcon = R.drawable.avatar
private val avatarIcon = R.drawable.ic_badge_product_user
private val placeholder = R.drawable.placeholder_image

@Composable fun Avatar(modifier: Modifier = Modifier, hcpCard: HCPCard, size: Dp, borderWidth: Dp = 0.dp, hasCustomColor: Boolean = false, extraPadding: Boolean = false): Unit = Avatar(modifier = modifier, name = hcpCard.lastName.firstEmoji().uppercase(Locale.ROOT), isDeleted = false, photoUrl = hcpCard.photoUrl, size = size, borderWidth = borderWidth, fillColor = colorResource(hcpAvatarColor), hasCustomColor = hasCustomColor, extraPadding = extraPadding, content = null)

/**
 * parseColor throws on a primaryColor string it cannot parse, so a malformed rep colour fails
 * composition.
 */
@Composable fun Avatar(modifier: Modifier = Modifier, repCard: RepCard, size: Dp, borderWidth: Dp = 0.dp, hasCustomColor: Boolean = false, extraPadding: Boolean = false): Unit = Avatar(modifier = modifier, name = repCard.upperLastName, isDeleted = false, photoUrl = repCard.photoUrl, size = size, borderWidth = borderWidth, fillColor = Color(repCard.primaryColorInt), hasCustomColor = hasCustomColor, extraPadding = extraPadding, content = null)

@Composable fun Avatar(modifier: Modifier = Modifier, name: String, isDeleted: Boolean, photoUrl: String?, size: Dp, borderWidth: Dp, fillColor: Color, hasCustomColor: Boolean, extraPadding: Boolean, content: (@Composable (Modifier) -> Unit)?) {
	// Background fill is transparent whenever an image covers the circle (deleted icon or photo);
	// otherwise the initials sit on fillColor, or on the highlight colour when hasCustomColor
	// swaps the two.
	BoxWithOptionalBorder(modifier.size(size), borderWidth, colorResource(borderColor), if (isDeleted || photoUrl != null) Color.Transparent else if (hasCustomColor) colorResource(highlightColor) else fillColor) {
		ConstraintLayout(Modifier.fillMaxSize()) {
			val image = createRef(); val imageModifier = Modifier.fillMaxSize().constrainAs(image, FillParentConstraint).clip(CircleShape)
			if (isDeleted) Image(painterResource(deletedUserIcon), null, imageModifier) else if (photoUrl == null) Box(imageModifier) {
				// Padding scales with size: at 40.dp with no border, extraPadding gives 6.dp,
				// otherwise 0.4.dp, so initials nearly touch the edge.
				Row(Modifier.fillMaxSize().padding(borderWidth + size * if (extraPadding) 0.15f else 0.01f), verticalAlignment = Alignment.CenterVertically) {
					// The wide size range lets AutosizeText fit the name to whatever width the
					// padded circle leaves; text colour is the opposite of the fill chosen above.
					AutosizeText(name, FontSizeRange(5.sp, 9000.sp), Modifier.fillMaxWidth(), if (hasCustomColor) fillColor else colorResource(highlightColor), textAlign = TextAlign.Center, alignment = Alignment.Center)
				}
			} else {
				val myContext = LocalContext.current
				// The placeholder shows while the photo loads, then crossfades to it.
				Image(rememberAsyncImagePainter(ImageRequest.Builder(myContext).data(photoUrl).crossfade(true).placeholder(placeholder).build()), null, imageModifier)
			}
			// The badge is 40% of the avatar and pinned to its bottom-end corner, overlapping the
			// image; it is added after the image so it draws on top.
			if (content != null) { val contentReference = createRef(); content(Modifier.size(size * 0.4f).constrainAs(contentReference, BottomEndConstraint)) }
		}
	}
}

@Composable fun BoxWithOptionalBorder(modifier: Modifier = Modifier, borderWidth: Dp = 0.dp, borderColor: Color = Color.Transparent, fillColor: Color = Color.Transparent, content: @Composable BoxScope.() -> Unit) {
	// With a border, the fill is inset by borderWidth so the background stays inside the ring
	// instead of under it.
	if (borderWidth > 0.dp) Box(modifier.border(borderWidth, borderColor, CircleShape)) { Box(Modifier.fillMaxSize().align(Alignment.Center).padding(borderWidth).background(fillColor, CircleShape), content = content) }
	else Box(modifier.background(fillColor, CircleShape), content = content)
}

/**
 * Contact reps with showAvatarBadge get AvatarImage; otherwise a selected rep gets a small ringed
 * badge in its accent colour. The contact badge wins when both apply, and non-rep people never get
 * a badge.
 */
@Composable fun Avatar(modifier: Modifier = Modifier, person: Person, size: Dp, borderWidth: Dp = 0.dp, hasCustomColor: Boolean = false, extraPadding: Boolean = false, showAvatarBadge: Boolean = false, isSelectedRep: Boolean = false): Unit = Avatar(modifier, person.lastNameUpper, person.isDeleted, person.photoUrl, size, borderWidth, Color(person.accentColor), hasCustomColor, extraPadding, if (showAvatarBadge && person is Person.Rep && person.isContact) AvatarSingletons.AvatarImage else if (isSelectedRep && person is Person.Rep) {
	{ m: Modifier ->
		BoxWithOptionalBorder(m, size * 0.02f, colorResource(ringColor), Color(person.accentColor)) {
			// The icon is half the badge's width (0.2 of avatar versus 0.4).
			Image(painterResource(avatarIcon), null, Modifier.size(size * 0.2f).align(Alignment.Center))
		}
	}
} else null)

@Preview("Bordered Image", showBackground = true) @Composable fun PreviewAvatarBorder(): Unit = PreviewTheme(AvatarSingletons.PersonPeterAvatar)
@Preview("Briefcase Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES) @Composable fun PreviewAvatarBriefcase(): Unit = PreviewTheme(AvatarSingletons.PersonMichaelGroup)
@Preview("Briefcase Light", showBackground = true) @Composable fun PreviewAvatarBriefcaseLight(): Unit = PreviewTheme(AvatarSingletons.PersonGroupAvatar)
@Preview("Deleted User", showBackground = true, uiMode = UI_MODE_NIGHT_YES) @Composable fun PreviewAvatarDeletedUser(): Unit = PreviewTheme(AvatarSingletons.PersonBare)
@Preview("Extra Initials Padding", showBackground = true) @Composable fun PreviewAvatarExtraPadding(): Unit = PreviewTheme(AvatarSingletons.PersonWoodrow)
@Preview("Dark, Narrow Initials, Large, Gold", showBackground = true, uiMode = UI_MODE_NIGHT_YES) @Composable fun PreviewAvatarLargeNarrow(): Unit = PreviewTheme(AvatarSingletons.PersonFrankGroup)
@Preview("Normal Initials", showBackground = true) @Composable fun PreviewAvatarNoPhoto(): Unit = PreviewTheme(AvatarSingletons.PersonEmpty)
@Preview("Dark, Photo", showBackground = true, uiMode = UI_MODE_NIGHT_YES) @Composable fun PreviewAvatarPhoto(): Unit = PreviewTheme(AvatarSingletons.PersonFrankAvatar)
@Preview("Small, Red", showBackground = true) @Composable fun PreviewAvatarSmall(): Unit = PreviewTheme(AvatarSingletons.RepCardIvan)
@Preview("Smaller, Inverted, Red", showBackground = true, uiMode = UI_MODE_NIGHT_YES) @Composable fun PreviewAvatarSmallerInv(): Unit = PreviewTheme(AvatarSingletons.RepCardMichael)
@Preview("Wide Initials, Orange Star", showBackground = true, uiMode = UI_MODE_NIGHT_YES) @Composable fun PreviewAvatarWideInitials(): Unit = PreviewTheme(AvatarSingletons.PersonFrank)
