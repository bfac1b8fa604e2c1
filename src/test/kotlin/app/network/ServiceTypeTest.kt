/*
 * Checks how ServiceType builds base URLs from an environment host and an API version. The API and
 * open-API services put -api after the host's first label and add a versioned path, and a host
 * with no dot is used unchanged.
 */
package app.network

import app.text.ExperimentalTextApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTextApi::class)
@RunWith(RobolectricTestRunner::class)
class ServiceTypeTest {
    @Test
    fun apiHostsAreTheEnvironmentHostWithApiAfterItsFirstLabel() {
        assertEquals("https://app-api.example.com/v2/api", ServiceType.ApiService.getUrlBase("app.example.com", 2))
        assertEquals(
            "https://app-api.example.com/v1/oapi/envs",
            ServiceType.OpenApiService.getURIBuilder(1, "app.example.com").appendPath("envs").build().toString()
        )
        // The CDN base replaces the first label with cdn and takes no version path.
        assertEquals("https://cdn.example.com", ServiceType.CDNService.getUrlBase("app.example.com", 1))
    }

    @Test
    fun aHostWithoutADotStaysAsItIs() {
        assertEquals("https://localhost:8443/v1/api", ServiceType.ApiService.getUrlBase("localhost:8443", 1))
    }
}
