/*
 * Turns a link string into a typed DeepLink by adding an https scheme when none is present,
 * building a URI, and routing it through parseLink on host, scheme and path. Each branch calls one
 * parse helper that reads query parameters into an EngageLink, RemoteCLMLink or WelcomeLink.
 * Anything unmatched becomes an UnknownLink, and any parse failure is logged and yields an
 * UnknownLink with no URI.
 */
package app.deeplink

import app.api.LoggingService
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import java.net.URI
import app.text.queryParams

/**
 * Only UnknownLink can carry a null uri; every other subclass overrides it with a non-null URI.
 */
sealed class DeepLink(open val uri: URI?) {

    data class EngageLink(val meetingId: String?, val password: String?, override val uri: URI) :
        DeepLink(uri) {

        /**
         * Null for the meetingapp scheme, which has no web host to report.
         */
        val host: String?
            get() = if (uri.scheme != "meetingapp")
                uri.host
            else
                null
    }

    data class RemoteCLMLink(val meetingId: String?, override val uri: URI) : DeepLink(uri) {

        val schemeAndHost: String?
            get() = if (uri.scheme != "meetingapp")
                "${uri.scheme}://${uri.host}"
            else
                null

        override fun toString() = "RemoteCLMLink(meetingId=$meetingId, uri=$uri)"

    }

    data class SchedulingLink(override val uri: URI) : DeepLink(uri)

    data class WelcomeLink(
        val destination: String?,
        val channelId: String?,
        val repId: String?,
        val hcpId: String?,
        val hcpEmail: String?,
        val repEmail: String? = null,
        val crmRepId: String? = null,
        override val uri: URI,

    ) : DeepLink(uri) {

        /**
         * Hands the full URI string, not the parsed fields, to ConnectionAction.
         */
        fun toConnectionAction() = ConnectionAction(uriString)

        override fun toString(): String {
            return "WelcomeLink(destination=$destination, channelId=$channelId, repId=$repId, hcpId=$hcpId, hcpEmail=$hcpEmail, repEmail=$repEmail, crmRepId=$crmRepId, uri=$uri)"
        }
    }

    /**
     * Not a data class, so two instances are equal only when they are the same object.
     */
    class UnknownLink(uri: URI?) : DeepLink(uri)

    val uriString: String?
        get() = uri?.toString()

    companion object {
        /**
         * Exact host names checked in parseLink's outer branch; a match yields a RemoteCLMLink
         * with no meeting id.
         */
        val trustedHosts = setOf(
            "shortlink.example",
            "rel.crm-qa.example",
            "rgr.crm-qa.example",
            "short.crm-di.example",
            "short.crm-qa.example",
        )

        // returns null when the link carries no meeting id
        fun parseEngageLink(uri: URI): EngageLink? {
            val queryParams = uri.queryParams

            val meeting = queryParams["j"]
            val password = queryParams["pwd"]

            // An empty "j" counts as missing, so parseLink can fall back to parseWelcomeLink.
            return if (meeting.isNullOrEmpty()) null else EngageLink(meeting, password, uri)
        }

        fun parseMeetingLink(uri: URI): EngageLink {
            val queryParams = uri.queryParams

            // The fallback applies only when "j" is absent, so an empty "j" is kept as the meeting
            // id.
            val meetingId = queryParams["j"] ?: queryParams["meetingID"]
            val password = queryParams["pwd"]

            return EngageLink(meetingId, password, uri)
        }

        fun parseRemoteLink(uri: URI, isShortenedURL: Boolean): RemoteCLMLink {
            // Shortened links carry no readable meeting id, so none is read from the query.
            return if (isShortenedURL) {
                RemoteCLMLink(null, uri)
            } else {
                val queryParams = uri.queryParams

                val meetingId = queryParams["m"] ?: queryParams["pin"]

                RemoteCLMLink(meetingId, uri)
            }
        }

        fun parseWelcomeLink(uri: URI): WelcomeLink {
            val queryParams = uri.queryParams

            val navPage = queryParams["nav"]
            val channelId = queryParams["channelId"]
            val repId = queryParams["repId"]
            val hcpId = queryParams["hcpId"]
            val hcpEmail = queryParams["hcpEmail"]
            val repEmail = queryParams["repEmail"]
            val crmRepId = queryParams["crmRepId"]

            return WelcomeLink(navPage, channelId, repId, hcpId, hcpEmail, repEmail, crmRepId, uri)
        }

        fun isCrmHost(host: String): Boolean {
            // Requiring the leading dot means "a.crm-qa.example" matches but "xcrm-qa.example"
            // does not; "shortlink.example" only matches exactly.
            return host == "crm-qa.example" || host.endsWith(".crm-qa.example") ||
                    host == "crm-di.example" || host.endsWith(".crm-di.example") ||
                    host == "shortlink.example"
        }

        fun parse(uri: String): DeepLink {
            // if URI does not contain scheme definition,
            // assume it is an https link
            return when (!uri.contains("://")) {
                true -> "https://$uri"
                false -> uri
            }.run {
                try {
                    parseLink(URI(this))
                } catch (e: Throwable) {
                    LoggingService.logError("Unable to parse deep link!", e)
                    UnknownLink(null)
                }
            }
        }

        fun parseLink(uri: URI): DeepLink {
            // we determine the link type by inspecting both the host and path names
            val host = uri.host
            val path = uri.path

            return when {
                // These checks come first, so matching hosts and the meetingapp scheme never reach
                // the remote or welcome branches.
                host?.endsWith(".corp.example") == true -> parseMeetingLink(uri)
                uri.scheme == "meetingapp" -> parseMeetingLink(uri)
                host != null && (
                        host.endsWith(".meetings.example") ||
                                host.endsWith(".meetings-dev.example") ||
                                isCrmHost(host)
                        ) -> when {
                    host.startsWith("meeting") -> parseMeetingLink(uri)

                    path?.startsWith("/meet") == true -> parseRemoteLink(uri, false)

                    // This catches every CRM host not matched above, so the /mobile/link branch
                    // below is only reached for meetings hosts.
                    isCrmHost(host) -> {
                        parseRemoteLink(uri, true)
                    }

                    path?.startsWith("/mobile/link") == true -> parseEngageLink(uri) ?: parseWelcomeLink(uri)

                    else -> parseWelcomeLink(uri)
                }

                host in trustedHosts -> {
                    parseRemoteLink(uri, true)
                }

                else -> UnknownLink(uri)
            }
        }
    }
}
