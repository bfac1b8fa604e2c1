/*
 * Builds base URLs for each service kind from a host domain and an API version.
 */
package app.network

import android.net.Uri
import app.text.ExperimentalTextApi

enum class ServiceType {
    ApiService, OpenApiService, CDNService;

    @ExperimentalTextApi
    fun getURIBuilder(version: Int, domain: String): Uri.Builder = Uri.parse(getUrlBase(domain, version)).buildUpon()

    fun getUrlBase(domain: String, version: Int): String = when (this) {
        ApiService -> "https://${domain.replaceFirst(".", "-api.")}/v$version/api"
        OpenApiService -> "https://${domain.replaceFirst(".", "-api.")}/v$version/oapi"
        CDNService -> "https://${Regex("^[^.]*").replace(domain, "cdn")}"
    }
}
