package app.contacts.di

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Hands links, e-mail addresses, phone numbers and texts on to the apps of the device, and opens the
 * app's pages in the system settings.
 */
object IntentUtils {

    fun openLink(context: Context, url: String) {
        // Uri.parse does not check the URL. A link that no app handles makes startActivity throw
        // ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Does nothing without a context or a URL.
     */
    fun openUrl(context: Context?, url: String?) {
        if (context != null && url != null) {
            openLink(context, url)
        }
    }

    /**
     * Opens a new e-mail to [addresses] in the user's mail app.
     */
    fun sendEmail(context: Context, addresses: Array<String>) {
        // The empty "mailto:" makes only mail apps answer SENDTO; the recipients come from
        // EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, addresses)
        context.startActivity(intent)
    }

    /**
     * Opens the dialer with [number] filled in; the user places the call.
     */
    fun callPhone(context: Context, number: String) {
        dialPhone(context, number)
    }

    fun dialPhone(context: Context, number: String) {
        // fromParts encodes the number, so characters such as '#' and ',' reach the dialer as
        // digits of the call instead of being read as URI syntax.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)))
    }

    /**
     * Offers [texts], one a line, to the apps that share text.
     */
    fun shareText(context: Context, texts: Array<String>) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, texts.joinToString("\n"))
        // A chooser with no title asks every time, instead of using a default app.
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text doubles as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }

    fun openNotificationSettings(context: Context) {
        // This settings screen exists from API 26; older devices have no activity for it.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }
}

fun Context.openLink(url: String) = IntentUtils.openLink(this, url)

fun Context.openUrl(url: String?) = IntentUtils.openUrl(this, url)

fun Context.emailTo(addresses: Array<String>) = IntentUtils.sendEmail(this, addresses)

fun Context.callPhone(number: String) = IntentUtils.callPhone(this, number)

/**
 * Dials [number]; an [extension] follows after a pause (a comma), so the dialer sends it once the
 * call is answered.
 */
fun Context.dialPhoneNumber(number: String, extension: String?) =
    IntentUtils.dialPhone(this, if (extension.isNullOrEmpty()) number else "$number,$extension")
