/*
 * Builds a sheet that offers a rep's profile link through chat or copy, share, and a scannable QR
 * code with a save button. ShareDbcModalContent owns the only state: the QR bitmap and the pixel
 * width it should have. QrCode reports its measured width upward, which restarts a LaunchedEffect
 * that encodes profileLink at that width. The effect stores the bitmap for display and hands the
 * same bitmap to the caller through setQrCode. Every button only forwards its click to a lambda
 * from the caller; nothing here copies, shares, sends or saves by itself.
 */
package app.lambdas

import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import app.ui.callbacks.encodeQrCode

/**
 * Places two equal-width outlined buttons side by side: the left one is the chat button or the
 * copy button, chosen by isChatEnabled, and the right one is always share.
 */
@Composable
fun CopyAndShareLinkButtons(
    isChatEnabled: Boolean,
    onSendChat: () -> Unit,
    onCopy: () -> Unit,
    onShare: () -> Unit
) {
    // IntrinsicSize.Min gives the row the height of its tallest child, so the fillMaxHeight in
    // DbcButton makes both buttons equally tall even when one label wraps to two lines.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start
    ) {
        // Each column takes half the row; aligning this one to End and the other to Start pushes
        // the two buttons toward the centre, 16 dp apart from the two 8 dp paddings.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            horizontalAlignment = Alignment.End
        ) {
            if (isChatEnabled) {
                // Only onSendChat is reachable in this branch; onCopy goes unused while chat is
                // enabled.
                DbcButton(
                    modifier = Modifier,
                    onClick = { onSendChat() },
                    icon = R.drawable.message_issues as Int,
                    int = R.string.post_dbc as Int
                )
            } else {
                // The extra 16 dp end padding applies only to the copy button, so in this branch
                // the gap to the share button is 8 + 8 + 16 = 32 dp.
                DbcButton(
                    modifier = Modifier.padding(end = 16.dp),
                    onClick = { onCopy() },
                    icon = R.drawable.schedule_call as Int,
                    int = R.string.copy as Int
                )
            }
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DbcButton(
                modifier = Modifier,
                onClick = { onShare() },
                icon = R.drawable.send_reps_email as Int,
                int = R.string.share_dbc as Int
            )
        }
    }
}

/**
 * Draws one flat pill-shaped button with a white fill, a 1 dp brand-coloured border, a 20 dp
 * brand-tinted icon and a semi-bold 16 sp label, where icon is a drawable resource id and int is a
 * string resource id.
 */
@Composable
fun DbcButton(
    modifier: Modifier,
    onClick: () -> Unit,
    icon: Int,
    int: Int,
) {
    // fillMaxHeight only takes effect under a parent with a bounded height, such as the
    // intrinsic-height row in CopyAndShareLinkButtons; all three elevations are zero, so no shadow
    // appears even when pressed.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxHeight(),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(25.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.app_brand_primary)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.app_color_white),
            contentColor = colorResource(id = R.color.app_brand_primary)
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // The icon has a null content description, so accessibility services read only the label.
        Image(
            painter = painterResource(id = icon as Int),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(20.dp),
            colorFilter = ColorFilter.tint(color = colorResource(id = R.color.app_brand_primary))
        )
        Text(
            text = stringResource(id = int),
            color = colorResource(id = R.color.app_brand_primary),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.semiBold(),
        )
    }
}

/**
 * Shows the QR bitmap as a square filling the available width, or a centred coming-soon message
 * while the bitmap is null.
 */
@Composable
fun QrCode(bitmap: Bitmap?, onWidthChanged: (Int) -> Unit) {
    if (bitmap != null) {
        // Modifier order matters: onSizeChanged comes after the 12 dp padding and the square
        // aspect ratio, so it reports the image's own width in pixels, not the parent's. For
        // example, at density 2 in a 360 px space the padding takes 48 px and onWidthChanged
        // receives 312.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .aspectRatio(1f)
                .onSizeChanged { size ->
                    onWidthChanged(size.width)
                }
        )
    } else {
        // Show message if bitmap is not available
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            // The fallback box keeps the square footprint but never calls onWidthChanged, so width
            // reports come only while a bitmap is shown.
            Text(
                text = stringResource(id = R.string.qr_coming_soon),
                color = colorResource(id = R.color.app_brand_primary_text),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.regular()
            )
        }
    }
}

/**
 * Draws the outlined save button; isQrReady only switches border, icon and label between the brand
 * colour and gray_70, while the button stays enabled and calls onSaveQrCode in both states.
 */
@Composable
fun SaveQrCodeButton(isQrReady : Boolean,onSaveQrCode: () -> Unit) {
    // 75 dp of horizontal content padding widens the button without a width modifier, and the 24
    // dp vertical padding separates it from the QR frame above.
    Button(
        onClick = onSaveQrCode,
        modifier = Modifier.padding(vertical = 24.dp),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(25.dp),
        border = BorderStroke(1.dp, if(isQrReady) colorResource(id = R.color.app_brand_primary) else colorResource(id = R.color.gray_70)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.app_color_white),
            contentColor = if(isQrReady) colorResource(id = R.color.app_brand_primary) else colorResource(id = R.color.gray_70)
        ),
        contentPadding = PaddingValues(horizontal = 75.dp, vertical = 10.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.save_qr_code as Int),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(20.dp),
            colorFilter = ColorFilter.tint(color = if(isQrReady) colorResource(id = R.color.app_brand_primary) else colorResource(id = R.color.gray_70))
        )
        Text(
            text = stringResource(id = R.string.save_qr_code),
            color = if(isQrReady) colorResource(id = R.color.app_brand_primary) else colorResource(id = R.color.gray_70),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.semiBold()
        )
    }
}

/**
 * Assembles the whole sheet inside a LazyColumn and keeps the QR state in remember, so it survives
 * recomposition but starts over from null if the composable leaves the tree. Callbacks pass
 * through unchanged, except setQrCode, which the effect below calls with each newly encoded
 * bitmap.
 */
@Composable
fun ShareDbcModalContent(
    isChatEnabled: Boolean,
    repName: String,
    profileLink: String,
    onSendChat: () -> Unit,
    setQrCode: (Bitmap?) -> Unit,
    onCopy: () -> Unit,
    onShare: () -> Unit,
    onSaveQrCode: () -> Unit
) {
    // State to hold the QR code bitmap and its size
    var qrSize by remember { mutableIntStateOf(0) }
    // qrCode stays null until the first encode returns; both the QR area and the save button's
    // colours read it.
    var qrCode by remember { mutableStateOf<Bitmap?>(null) }

    // Generate the QR code whenever its size changes
    LaunchedEffect(qrSize,) {
        // A change of qrSize cancels any run still in progress and starts a new one, so only the
        // latest width is kept. The first run happens at composition with qrSize 0, before any
        // width is measured; one number serves both sides because the image is square.
        qrCode =encodeQrCode(profileLink, qrSize, qrSize)
        // The caller receives the very Bitmap reference shown on screen, or null if that is what
        // encodeQrCode returned.
        setQrCode(qrCode)
    }

    // A single item inside a LazyColumn lets the whole sheet scroll when it is taller than the
    // space it gets.
    LazyColumn {
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(color = colorResource(id = R.color.app_color_white)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A short 49 by 5 dp rounded bar in the app_button_tab colour, drawn above the
                // title.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(5.dp)
                        .width(49.dp)
                        .background(
                            color = colorResource(id = R.color.app_button_tab),
                            shape = RoundedCornerShape(6.dp)
                        )
                )
                // First Text
                Text(
                    text = stringResource(id = R.string.share_this_dbc, repName),
                    modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
                    color = colorResource(id = R.color.app_brand_primary_text),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    style = AppTypography.semiBold()
                )

                // Chat or copy button next to the share button
                CopyAndShareLinkButtons(
                    isChatEnabled = isChatEnabled,
                    onSendChat = onSendChat,
                    onCopy = onCopy,
                    onShare = onShare
                )

                // Middle Text
                Text(
                    text = stringResource(id = R.string.scan_to_access_dbc),
                    modifier = Modifier.padding(vertical = 24.dp),
                    color = colorResource(id = R.color.app_brand_primary_text),
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                    style = AppTypography.regular()
                )

                // QR Code placeholder with MutableState<Bitmap?>
                Surface(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    shape = RoundedCornerShape(2),
                    color = colorResource(id = R.color.app_color_white),
                    border = BorderStroke(1.dp, colorResource(id = R.color.gray_50))
                ) {
                    // The QR image sits inside several insets: the column's 16 dp, 12 dp around
                    // the bordered Surface, 15 dp inside it and 12 dp more inside QrCode, which
                    // together decide the width that gets encoded.
                    Box(
                        modifier = Modifier.padding(15.dp)
                    ) {
                        // Writing the measured width into qrSize is what restarts the
                        // LaunchedEffect above; writing an equal value changes nothing, so the
                        // effect key stays the same.
                        QrCode(
                            bitmap = qrCode,
                            onWidthChanged = { width ->
                                qrSize = width
                            }
                        )
                    }
                }

                // Readiness is derived from the current bitmap on each recomposition rather than
                // stored separately.
                SaveQrCodeButton(isQrReady = qrCode!=null, onSaveQrCode = onSaveQrCode)
            }
        }
    }
}

/**
 * Night-mode preview with chat enabled, so the left button is the chat button; all callbacks are
 * no-ops.
 */
@Preview(name= "Share DBC modal", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewShareDbcModal() {
    PreviewTheme {
        ShareDbcModalContent(isChatEnabled= true, repName = "Sample Rep", profileLink = "https://vault.example/ui/#client_id=CLIENT_ID&response_type=id_token%20token&login_hint=user@mail.example&&nbf=1742339996&exp=1742340156&vault_dns=vault.example&rep_placement_id=20842178198013&region=CH", onSendChat = {}, setQrCode = {},onCopy = {}, onShare = {},onSaveQrCode = {})
    }
}

/**
 * Day-mode preview with chat disabled, showing the copy button instead.
 */
@Preview(name= "Share DBC modal", showBackground = true)
@Composable
fun PreviewShareDbcModalNoQR() {
    PreviewTheme {
        ShareDbcModalContent(isChatEnabled= false, repName = "Sample Rep", profileLink = "https://vault.example/ui/#client_id=CLIENT_ID&response_type=id_token%20token&login_hint=user@mail.example&&nbf=1742339996&exp=1742340156&vault_dns=vault.example&rep_placement_id=20842178198013&region=CH", onSendChat = {}, setQrCode = {},onCopy = {}, onShare = {},onSaveQrCode = {})
    }
}
