/*
 * Holds two composable lambdas that each show an enabled Button labelled TEST with a no-op click;
 * the second also sets colors from AppResources ids.
 */
package actionbar

import com.velmeria.myveeva.shared.AppResources
import androidx.compose.runtime.Composable

object ButtonSingletons {
	val buttonDemoLambda = @Composable { Button(onClick = {}, text = "TEST", enabled = true) }
	val buttonStyledLambda = @Composable { Button(
			onClick = {}, 
			text = "TEST", 
			enabled = true, 
			colorRes = AppResources.ColorIds.secondary_button_background, 
			textColor = AppResources.ColorIds.buttonText) 
	}
}
