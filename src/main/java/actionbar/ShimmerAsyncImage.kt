/*
 * Loads an image from a URL with Coil and cross-fades it in, showing an animated gradient
 * placeholder while it loads. An infinite transition moves offset from 0 to 1000 and back, taking
 * 1200 ms each way. That value sets the end point of a white-to-gray linear gradient anchored at
 * (10, 10), so the gradient stretches and shrinks along the diagonal.
 */
package actionbar

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BrushPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.animation.core.FastOutSlowInEasing

@Composable
fun ShimmerAsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String? = null
) {
    val infiniteTransition = rememberInfiniteTransition()
    val offset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // The brush is rebuilt whenever offset changes, so the placeholder painter receives a new
    // gradient on each animation frame.
    val brush = Brush.linearGradient(
        colors = listOf(Color.White, Color.Gray),
        start = Offset(10f, 10f),
        end = Offset(x = offset, y = offset)
    )

    // FillWidth scales the image to the available width while keeping its aspect ratio.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = BrushPainter(brush = brush),
        contentScale = ContentScale.FillWidth
    )
}
