package addressbook

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.connect.hilt.SendInvite
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R

object MessageComposables {

    /**
     * The caller's modifier is applied after the fixed 84dp size, so its own constraints can
     * override it.
     */
    val addressBookImageLambda: @Composable (Modifier) -> Unit = { modifier ->
        Image(
            painter = painterResource(id = R.drawable.address_book_image),
            contentDescription = null,
            modifier = Modifier
                .size(84.dp)
                .composed { modifier })
    }

    /**
     * Title and subtitle share colour, size and centring and differ only in typography style.
     */
    val addressBookTitleLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(id = R.string.address_book_title),
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = R.color.address_book_text) ,
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.bold()
            )
            Text(
                text = stringResource(id = R.string.address_book_subtitle),
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = R.color.address_book_text) ,
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.regular()
            )
        }
    }
    /**
     * Sends a rep person built by Person.createRep with both flags false and the number 3.
     */
    val personRepLambda: @Composable () -> Unit = { SendInvite(Person.createRep(), false, false, 3) }
    /**
     * Shows the modal content in the checked state with no-op callbacks, so toggling does nothing.
     */
    val toggleOnLambda: @Composable () -> Unit = { AddressBookModalContent(isLoaded = true, {}, {}) }
    /**
     * Same as toggleOnLambda but with isChecked false; callbacks are no-ops here too.
     */
    val toggleOffLambda: @Composable () -> Unit = { AddressBookModalContent(isLoaded = false, {}, {}) }
}
