/*
 * Renders an approved-content chat message as a bubble holding a header, an optional link card and
 * an optional footer, with a menu icon beside it in some cases. MessageApprovedContentContainer is
 * the public entry point. It places the bubble and the icon in a Row and forwards every callback
 * unchanged to MessageApprovedContent. MessageApprovedContent receives an onPressHold callback
 * from MessageBubble and passes it to the header, the footer and the inset card, so a long press
 * on any of them reaches the same handler. The preview functions render sample messages from
 * MessageApprovedContentComposables inside PreviewBox.
 */
package chat.messages

import actionbar.HtmlText
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import messaging.ApprovedContent
import resources.R.ColorResources
import resources.R.DrawableRes

/**
 * Two previews come from this one function: the named night-mode preview and a bare default
 * preview.
 */
@Preview(name = "From me message", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview
@Composable
private fun Me_Dark() {
  PreviewBox {
    MessageApprovedContentComposables.simpleHeaderLambda()
  }
}

@Preview(name = "From me message", showBackground = true)
@Composable
private fun Me_Light() {
  PreviewBox {
    MessageApprovedContentComposables.simpleHeaderLambda()
  }
}

@Preview(name = "short message, should be full width still", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun You_Dark() {
  PreviewBox {
    MessageApprovedContentComposables.htmlHeaderLambda()
  }
}

@Preview(name = "fallback header, footer with html styling", showBackground = true)
@Composable
private fun You_Light() {
  PreviewBox {
    MessageApprovedContentComposables.htmlHeaderLambda()
  }
}

/**
 * The header slot takes exactly one of three forms. A non-empty header is rendered as HtmlText.
 * Otherwise, a non-empty linkUrl leaves the slot empty. Otherwise, the plain message text is
 * shown. For example, header = null and linkUrl = "a" shows only the card and any footer.
 */
@Composable
private fun MessageApprovedContent(
  modifier: Modifier = Modifier,
  isMe: Boolean,
  messageBody: ApprovedContent,
  onFooterClick: (String) -> Unit = {},
  onLinkClick: (String) -> Unit = {},
  onExpandedChange: (Boolean) -> Unit = {},
  onMenuItemClick: (() -> Unit)? = null
) {
  // This function supplies only the first argument to pressHoldMenuItems; it always passes null
  // for the other two.
  MessageBubble(
    modifier = modifier,
    isMe = isMe,
    alwaysLight = true,
    onExpandedChange = onExpandedChange,
    menuItems = pressHoldMenuItems(onMenuItemClick, null, null)
  ) { onPressHold ->

    Column(
      verticalArrangement = Arrangement.spacedBy(9.dp)
    ) {
      // Null and "" are both treated as absent here and in the linkUrl and footer checks.
      if (messageBody.content.header.isNullOrEmpty().not()) {
        HtmlText(
          text = messageBody.content.header,
          style = MessagesTextStyles.regular(),
          fontSize = 17.sp,
          softWrap = true,
          underlineLinks = false,
          onUrlClick = onLinkClick,
          onLongClick = onPressHold
        )
      } else if (messageBody.content.linkUrl.isNullOrEmpty().not()) {
        // The inset card below stands in for the header when a link is present
      } else {
        Text(
          text = messageBody.content.message,
          color = colorResource(ColorResources.textPrimary),
          fontSize = 17.sp,
          style = MessagesTextStyles.regular()
        )
      }

      // This check does not depend on the header, so a message with both a header and a link shows
      // both. A tap on the card sends linkUrl to onFooterClick, not to onLinkClick.
      if (messageBody.content.linkUrl.isNullOrEmpty().not()) {
        MessageInsetApprovedContent(
          onTap = {
            onFooterClick(messageBody.content.linkUrl)
          },
          onLongPress = onPressHold
        ) {
          Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
          ) {
            // The image is full width at a fixed 4:3 ratio, so its space is reserved while Coil
            // loads it. The placeholder drawable shows during loading and the error drawable shows
            // if loading fails.
            if (!messageBody.content.linkImageUrl.isNullOrEmpty()) {
              Image(
                painter = rememberAsyncImagePainter(
                  model = ImageRequest.Builder(LocalContext.current)
                    .data(messageBody.content.linkImageUrl)
                    .crossfade(true)
                    .placeholder(DrawableRes.imagePlaceholder)
                    .error(DrawableRes.imageError)
                    .build()
                ),
                contentDescription = null,
                modifier = Modifier
                  .fillMaxWidth()
                  .aspectRatio(4f / 3f)
              )
            }
            // The title is rendered with onUrlClick = null, so links inside it do nothing; the whole
            // card's tap handles navigation instead.
            messageBody.content.linkName?.let {
              // Unlike the other fields, only null skips the title; an empty linkName still
              // composes an HtmlText.
              HtmlText(
                text = it,
                style = MessagesTextStyles.semiBold(),
                fontSize = 17.sp,
                softWrap = true,
                underlineLinks = false,
                onUrlClick = null,
                textColorResId = ColorResources.insetTitle
              )
            }
          }
        }
      }

      // The footer is smaller than the header and, unlike it, underlines its links in the
      // textPrimary colour. Link taps go to onLinkClick.
      if (messageBody.content.footer.isNullOrEmpty().not()) {
        HtmlText(
          text = messageBody.content.footer,
          style = MessagesTextStyles.regular(),
          fontSize = 14.sp,
          softWrap = true,
          underlineLinks = true,
          onUrlClick = onLinkClick,
          linkColorResId = ColorResources.textPrimary,
          onLongClick = onPressHold
        )
      }
    }
  }
}

@Composable
fun MessageApprovedContentContainer(
  modifier: Modifier = Modifier,
  isMe: Boolean,
  messageBody: ApprovedContent,
  onFooterClick: (String) -> Unit = {},
  onLinkClick: (String) -> Unit = {},
  onExpandedChange: (Boolean) -> Unit = {},
  onMenuItemClick: (() -> Unit)? = null
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // weight(1f, fill = false) lets the bubble grow up to the width left after the icon while
    // still shrinking to fit short content.
    MessageApprovedContent(
      modifier = Modifier.weight(weight = 1f, fill = false),
      isMe = isMe,
      messageBody = messageBody,
      onFooterClick = onFooterClick,
      onLinkClick = onLinkClick,
      onExpandedChange = onExpandedChange,
      onMenuItemClick = onMenuItemClick
    )
    // The icon appears only for messages not from the user and only when a menu callback exists.
    // Tapping it calls that callback directly, without going through the bubble.
    if (isMe.not() && onMenuItemClick != null) {
      Box(
        modifier = Modifier.padding(start = 9.dp),
      ) {
        // requiredSize keeps the icon at 30dp even if the Row's constraints are tighter.
        Image(
          painter = painterResource(DrawableRes.menuIcon),
          contentDescription = null,
          modifier = Modifier
            .requiredSize(30.dp)
            .clickable(
              onClick = {
                onMenuItemClick()
              }
            )
        )
      }
    }
  }
}

@Composable
private fun MessageInsetApprovedContent(
  onTap: () -> Unit = {},
  onLongPress: () -> Unit,
  content: @Composable BoxScope.() -> Unit
) {
  // Modifier order matters here. The 3dp vertical padding sits outside the shadow. The shadow and
  // background share the same 15dp shape. The gesture detector comes before the inner padding, so
  // taps anywhere inside the card, padding included, are detected.
  Box(
    modifier = Modifier
      .padding(vertical = 3.dp)
      .shadow(
        elevation = 2.dp,
        shape = RoundedCornerShape(15.dp)
      )
      .background(colorResource(ColorResources.insetBackground), RoundedCornerShape(15.dp))
      .pointerInput(onTap, onLongPress) {
        // Keyed on the callbacks, so this detector restarts with new ones on recomposition.
        detectTapGestures(
          onTap = { onTap() },
          onLongPress = { onLongPress() }
        )
      }
      .padding(horizontal = 13.dp, vertical = 15.dp)
  ) {
    content()
  }
}

@Composable
private fun PreviewBox(composable: @Composable () -> Unit) {
  // Sets up the themed background and 16dp margin that all previews in this file share.
  PreviewTheme {
    Box(
      modifier = Modifier
        .background(colorResource(ColorResources.background))
        .padding(16.dp)
    ) {
      composable()
    }
  }
}
