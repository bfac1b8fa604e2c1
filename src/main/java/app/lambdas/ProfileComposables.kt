/*
 * Holds fixed composable lambdas: a semibold, centred label for use inside a row, five Profile
 * calls and a SignUpBanner with an empty signup action. The five Profile calls share the same
 * person factory, the same "Office Staff" text and placeholder brush, a null sixth argument and
 * eleven no-op lambdas. They differ only in connection status and in which of the nine booleans
 * after the status are set. Each call ends with the empty composable declared just before it.
 */
package app.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.model.ConnectionStatus
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R

// Composable lambdas shared by the profile screen, one per connection state.
object ProfileComposables {
/**
 * Reads the label text and colour from resources during composition, so both follow the current
 * locale and configuration. The RowScope receiver lets this lambda be passed where row content is
 * expected.
 */
val `lambda-1` : @Composable RowScope.() -> Unit = { Text(stringResource(R.string.profile_button_label), color = colorResource(R.color.profile_button_text), fontSize = 17.sp, textAlign = TextAlign.Center, style = AppTypography.semiBold(), )  }

/**
 * Empty content, passed as the last argument of the Profile call in lambda-3.
 */
val `lambda-2` : @Composable () -> Unit = {}

/**
 * This is the only Profile call that uses createRep() without a title. Its status is
 * NOT_CONNECTED, and the seventh and ninth booleans after the status are true.
 */
val `lambda-3` : @Composable () -> Unit = {Profile(
        false,
        true,
        Person.createRep(),
        "Office Staff",
        Person.placeholderBrush,
        null,
        ConnectionStatus.NOT_CONNECTED,
        false,
        false,
        false,
        false,
        false,
        false,
        true,
        false,
        true,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        `lambda-2`
    )}

val `lambda-4` : @Composable () -> Unit = {}

/**
 * Identical to lambda-9 apart from the INVITE_SENT status. Only the ninth boolean after the status
 * is true.
 */
val `lambda-5` : @Composable () -> Unit = {Profile(
        false,
        true,
        Person.createRep(title = "Office Staff"),
        "Office Staff",
        Person.placeholderBrush,
        null,
        ConnectionStatus.INVITE_SENT,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        true,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        `lambda-4`
    )}

val `lambda-6` : @Composable () -> Unit = {}

/**
 * CONNECTED, with the second, fourth and ninth booleans after the status set to true.
 */
val `lambda-7` : @Composable () -> Unit = {Profile(
        false,
        true,
        Person.createRep(title = "Office Staff"),
        "Office Staff",
        Person.placeholderBrush,
        null,
        ConnectionStatus.CONNECTED,
        false,
        true,
        false,
        true,
        false,
        false,
        false,
        false,
        true,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        `lambda-6`
    )}

val `lambda-8` : @Composable () -> Unit = {}

/**
 * INVITE_RECEIVED, with the same flags as lambda-5.
 */
val `lambda-9` : @Composable () -> Unit = {Profile(
        false,
        true,
        Person.createRep(title = "Office Staff"),
        "Office Staff",
        Person.placeholderBrush,
        null,
        ConnectionStatus.INVITE_RECEIVED,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        true,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        `lambda-8`
    )}

val `lambda-10` : @Composable () -> Unit = {}

/**
 * Also CONNECTED, but here the first and third booleans after the status are true instead of the
 * second and fourth.
 */
val `lambda-11` : @Composable () -> Unit = {Profile(
        false,
        true,
        Person.createRep(title = "Office Staff"),
        "Office Staff",
        Person.placeholderBrush,
        null,
        ConnectionStatus.CONNECTED,
        true,
        false,
        true,
        false,
        false,
        false,
        false,
        false,
        true,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        `lambda-10`
    )}

val `lambda-12` : @Composable () -> Unit = {}

val `lambda-13` : @Composable () -> Unit = {}

val `lambda-14` : @Composable () -> Unit = {}

val `lambda-15` : @Composable () -> Unit = {}

/**
 * The onSignup action is empty, so invoking it does nothing.
 */
val `lambda-16` : @Composable () -> Unit = {SignUpBanner(onSignup = { })}
}
