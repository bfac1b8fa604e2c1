/*
 * Draws a detail-screen header in which a circular-shadowed icon overlaps the lower edge of a
 * full-width gradient band. Both children sit in one ConstraintLayout and are tied to the parent
 * edges, so the icon's top padding alone sets how far it hangs below the band. The icon is
 * clickable only when a handler is given. Two previews show it in night and day UI modes with a
 * stock system icon.
 */
package ui.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.text.conditional
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

@Composable
fun DetailHeader(
    modifier: Modifier = Modifier,
    headerGradient: Brush,
    @DrawableRes iconRes: Int,
    onClick: (() -> Unit)? = null
) {
    // The layout fills the width, but its height wraps the taller child, which is the padded icon.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val header = createRef()
        // The band is pinned to the top at a fixed 112dp, so it does not stretch to the layout's
        // full height.
        Box(
            modifier =
                Modifier.height(112.dp)
                    .fillMaxWidth()
                    .background(headerGradient)
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
        )
        val icon = createRef()
        // The padded icon is 48 + 127 = 175dp tall, so the layout is 175dp high. Centring it
        // vertically leaves it flush at top 0, and the image spans 48 to 175dp, covering the
        // band's bottom 64dp.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier =
                Modifier.padding(top = 48.dp)
                    .size(127.dp)
                    .shadow(
                        elevation = 20.dp,
                        shape = CircleShape,
                    )
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    // The icon only reacts to clicks when a handler is given
                    .conditional(onClick != null) { clickable(onClick = { onClick!!() }) },
        )
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewDetailHeader_Dark() =
    PreviewTheme {
        // The vertical gradient runs top to bottom within the band's 112dp height.
        val headerGradient = Brush.verticalGradient(listOf(Color.DarkGray, Color.Black))
        DetailHeader(
            headerGradient = headerGradient,
            iconRes = android.R.drawable.sym_def_app_icon,
        )
    }

@Preview(showBackground = true)
@Composable
private fun PreviewDetailHeader_Light() =
    PreviewTheme {
        val headerGradient = Brush.verticalGradient(listOf(Color.Cyan, Color.White))
        DetailHeader(
            headerGradient = headerGradient,
            iconRes = android.R.drawable.sym_def_app_icon,
        )
    }
