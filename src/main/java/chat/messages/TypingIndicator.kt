/*
 * Draws a chat typing indicator: the other person's avatar beside a rounded bubble holding three
 * dots that bounce up one after another in a loop. TypingIndicator lays out the avatar and the
 * bubble and puts TypingDots inside it. TypingDots keeps one Animatable per dot, each driven by
 * its own LaunchedEffect, and each dot reads its value in graphicsLayer to shift upward.
 */
package chat.messages

import actionbar.Avatar
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Person
import kotlinx.coroutines.delay
import com.velmeria.myveeva.shared.AppResources

/**
 * Renders the indicator in the IDE preview, using the person returned by Person.createRep().
 */
@Composable
@Preview(name = "typing indicator", showBackground = true)
internal fun TypingIndicatorPreview() {
    TypingIndicator(
        Person.createRep()
    )
}

@Composable
private fun TypingDots() {
    Row(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 8.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // Each Animatable is remembered so its value survives recomposition; without remember,
        // each recomposition would make a fresh instance at 0 and restart its keyed effect.
        val offsetYValues = listOf(
            remember { Animatable(0F) },
            remember { Animatable(0F) },
            remember { Animatable(0F) }
        )

        // Keying on the Animatable launches each loop once; it is cancelled when the dots leave
        // composition, since the infinite animation never finishes by itself.
        offsetYValues.forEachIndexed { index, animatable ->
            LaunchedEffect(animatable) {
                // Stagger each dot's start so they bounce one after another
                delay(index * 100L)
                // With the 100 ms stagger, the dots peak at 300, 400 and 500 ms.
                animatable.animateTo(
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = keyframes {
                            // Each 1200 ms cycle rises from 0 to 1 by 300 ms, falls back to 0 by
                            // 600 ms, then rests for 600 ms.
                            durationMillis = 1200
                            0f at 0 with LinearOutSlowInEasing
                            1f at 300 with LinearOutSlowInEasing
                            0f at 600 with LinearOutSlowInEasing
                            0f at 1200 with LinearOutSlowInEasing
                        },
                        repeatMode = RepeatMode.Restart
                    )
                )
            }
        }

        Box(
            modifier = Modifier
                .size(8.dp)
                .graphicsLayer {
                    // The value runs from 0 to 1, so the dot moves up to 13 pixels; it is negated
                    // because positive Y points down, and 0.5 gives -6.5.
                    translationY = -offsetYValues[0].value * 13
                }
                .background(
                    colorResource(AppResources.ColorResources.typing_dot),
                    CircleShape
                )
        )
        Box(
            modifier = Modifier
                .size(8.dp)
                .graphicsLayer {
                    translationY = -offsetYValues[1].value * 13
                }
                .background(
                    colorResource(AppResources.ColorResources.typing_dot),
                    CircleShape
                )
        )
        Box(
            modifier = Modifier
                .size(8.dp)
                .graphicsLayer {
                    translationY = -offsetYValues[2].value * 13
                }
                .background(
                    colorResource(AppResources.ColorResources.typing_dot),
                    CircleShape
                )
        )
    }

}

/**
 * CenterVertically aligns the 30.dp avatar with the bubble, which is 28.dp tall from 8.dp dots
 * plus 12.dp and 8.dp padding.
 */
@Composable
fun TypingIndicator(otherPerson: Person) {
    Row(
        modifier = Modifier.padding(
            bottom = 8.dp,
            start = 16.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Avatar
        Avatar(
            modifier = Modifier
                .padding(end = 9.dp),
            person = otherPerson,
            size = 30.dp,
        )
        // Container
        Box(
            modifier = Modifier.background(
                color = colorResource(AppResources.ColorResources.typing_bubble),
                shape = RoundedCornerShape(15.dp)
            )
        ) {
            // The bubble is sized by the dots' layout: 54.dp wide from three 8.dp dots, two 3.dp
            // gaps and 12.dp on each side. The bounce does not resize it, because a graphicsLayer
            // translation does not change layout.
            TypingDots()
        }
    }
}
